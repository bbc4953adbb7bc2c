/*
 * Lists UserPhones.Bills in a RecyclerView. Each row shows the bill type, name and billing id,
 * plus an inquiry button. Only the button's tap is forwarded, to the listener set with
 * setClickListener. The call also passes the row's binding, so the listener can reach that row's
 * views. No context is passed in; it is taken from the parent view when a holder is created.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterBillsListBinding;
import net.evtaria.ikiff.model.UserPhones;

public class BillsListAdapter extends RecyclerView.Adapter<BillsListAdapter.BillsViewHolder> {

    public interface  BillsClickListener{
        void itemClicked(AdapterBillsListBinding binding,UserPhones.Bills res,int position);
    }
    private final List<UserPhones.Bills> mData;
    private BillsClickListener clickListener;
    /**
     * Set in onCreateViewHolder and read by bind. This works because RecyclerView creates a holder
     * before binding it.
     */
    private Context mContext;

    public BillsListAdapter(List<UserPhones.Bills> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setClickListener(BillsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BillsViewHolder viewHolder, final int position) {
        if (mData!=null) viewHolder.bind(mData.get(position),position);
    }

    @NonNull
    @Override
    public BillsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bills_list, viewGroup, false);
        mContext = viewGroup.getContext();
        return new BillsViewHolder(view);
    }

    public class BillsViewHolder extends RecyclerView.ViewHolder{
        public AdapterBillsListBinding binding;
        public BillsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterBillsListBinding.bind(itemView);
        }
        private void handleClick(UserPhones.Bills res,int pos,View v){
            // Hands over this holder's own binding together with the bill and the position
            // captured at bind time.
            if (clickListener!=null) clickListener.itemClicked(binding,res,pos);
        }

        public void bind(UserPhones.Bills res,int position) {
            String billType = mContext.getString(R.string.bill)  + " " + res.getBillType();
            binding.txtBillType.setText(billType);
            // TextUtils.isEmpty covers both null and "", so either case gets the fixed fallback
            // text.
            String billName = !TextUtils.isEmpty(res.getName()) ? res.getName() : "بدون نام";
            binding.txtBillName.setText(billName);
            String billId = mContext.getString(R.string.billing_id) + ": " + res.getBillId();
            binding.txtBillId.setText(billId);
            // setTextSize(float) takes scaled pixels, so the size of 12 follows the user's font
            // scale.
            binding.idButtonConfirm.txtConfirm.setTextSize(12f);
            binding.idButtonConfirm.txtConfirm.setText(mContext.getString(R.string.inquiry_title));

            // The listener sits on the confirm button, not the row root, so taps elsewhere on the
            // row do nothing.
            binding.idButtonConfirm.mainConfirm.setOnClickListener(v->handleClick(res,position,v));

        }

    }
}

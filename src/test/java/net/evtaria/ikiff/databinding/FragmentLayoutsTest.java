/*
 * Binds every fragment_ layout through its generated Binding class, as its fragment does, and
 * checks each public field with BindingLayoutsTest's helpers. It then follows the READ paths from
 * the binding, so that the backgrounds, drawables and compound drawables the fragments read at run
 * time are present. Unlike BindingLayoutsTest, it applies no file-existence filter and expects a
 * Binding class for every fragment_ layout.
 */
package net.evtaria.ikiff.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import net.evtaria.ikiff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Walks every fragment_ layout: it is inflated and bound through its own Binding class, as its
 * fragment does, and every field the callers can read (inside included layouts too) must be found.
 * READ lists what the callers read beyond the fields: a path step is a field, a no-argument method
 * or an array index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentLayoutsTest {

    /**
     * Each row pairs a layout with space-separated paths. For example,
     * inputMobile.getCompoundDrawables().2 reads the field, calls the method, then takes index 2
     * of the array, the right-hand compound drawable in Android's left, top, right, bottom order.
     */
    private static final String[][] READ = {
            {"fragment_charge", "inputMobile.getCompoundDrawables().2 txtDirectCharge.getBackground() "
                    + "txtInternetPackage.getBackground() imgAval.getDrawable() imgIrancell.getDrawable() "
                    + "imgRightel.getDrawable()"},
            {"fragment_financial_next_charge_reports", "txtFutureRecharge.getBackground() "
                    + "txtIncomeTransactions.getBackground() txtSales.getBackground()"},
            {"fragment_financial_reports", "txtAll.getBackground() txtProfit.getBackground() "
                    + "txtChargeWallet.getBackground() txtPayment.getBackground() txtCreditTransfer.getBackground()"},
            {"fragment_financial_reports_2", "txtAll.getBackground() txtProfit.getBackground() "
                    + "txtChargeWallet.getBackground() txtPayment.getBackground()"},
            {"fragment_store_list", "txtAds.getBackground() txtInfo.getBackground()"},
            {"fragment_submit_earn_money", "txtTabVideo.getBackground() txtTabImg.getBackground()"},
            {"fragment_product_view", "imgFavorite.getDrawable()"},
            {"fragment_product_two_view", "imgFavorite.getDrawable()"},
            {"fragment_my_proclamation_view", "imgFavorite.getDrawable()"},
    };

    @Test
    public void everyFragmentLayoutBindsWithWhatItsCallersRead() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ikiff);
        LayoutInflater inflater = LayoutInflater.from(context);
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // A fragment_ layout with no Binding class gets a null type here and stops the test
            // with an exception instead of being skipped.
            if (!name.startsWith("fragment_")) continue;
            Class<?> type = BindingLayoutsTest.bindingClass(name);
            View view = inflater.inflate(f.getInt(null), new FrameLayout(context), false);
            Object binding = type.getMethod("bind", View.class).invoke(null, view);
            assertEquals(name, type.getName() + "Impl", binding.getClass().getName());
            BindingLayoutsTest.assertFieldsFound(name, binding, type);
            for (String[] row : READ) {
                if (!row[0].equals(name)) continue;
                for (String path : row[1].split(" ")) {
                    Object value = binding;
                    // Each step's form picks how it resolves. A trailing () calls a public
                    // no-argument method, a leading digit indexes an Object array, and anything
                    // else reads a public field. Each result becomes the receiver of the next
                    // step.
                    for (String step : path.split("\\.")) {
                        value = step.endsWith("()") ? value.getClass().getMethod(step.replace("()", "")).invoke(value)
                                : Character.isDigit(step.charAt(0)) ? ((Object[]) value)[Integer.parseInt(step)]
                                : value.getClass().getField(step).get(value);
                    }
                    // The message names the layout and the whole path, for example
                    // fragment_store_list: txtAds.getBackground().
                    assertNotNull(name + ": " + path, value);
                }
            }
            checked++;
        }
        // Counts every fragment_ layout in R.layout, so adding or removing one changes this
        // number.
        assertEquals(43, checked);
    }
}

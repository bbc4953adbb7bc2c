package net.evtaria.ikiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.databinding.FragmentMarketViewBinding;
import net.evtaria.ikiff.fragments.MarketViewFragment;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startOpensTheMarketTabWithTheDefaultCitysAds() {
        MainActivity main = startApp();
        assertEquals(4, main.getSelectedTab());
        MarketViewFragment market = top(main);
        RecyclerView list = DataBindingUtil.<FragmentMarketViewBinding>getBinding(market.requireView()).list;
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount()); // the other city's ad and a pending one are not listed
        assertTrue(texts(list).contains("Family car, 2019"));
    }
}

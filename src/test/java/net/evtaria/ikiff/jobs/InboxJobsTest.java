/*
 * Walks SARA's inbox from the profile tab's bell. The first message carries a link and a picture,
 * and the second has neither picture. The test checks that each read lowers the unread badge until
 * it is hidden. Sign-in, text taps and back come from ProfileJobs, whose @Before clears
 * G.inboxNotifications so the list is fetched fresh.
 */
package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import java.util.Collections;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentInboxBinding;
import net.evtaria.ikiff.databinding.FragmentInboxViewBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;

import org.junit.Test;

/** Inbox jobs: the list behind the profile tab's bell and reading a message. */
public class InboxJobsTest extends ProfileJobs {

    @Test
    public void readingAMessageReportsItViewedAndRefreshesTheBadge() {
        FragmentMyIkiffBinding b = profile(SARA);
        // The seed data gives this user two unread messages, so the badge starts at 2.
        assertEquals("2", b.tbToolbar.txtBadge.getText().toString());
        click(b.tbToolbar.mainNotification);
        FragmentInboxBinding inbox = binding(top(main));
        assertEquals(2, inbox.list.getAdapter().getItemCount());
        // Both rows carry the not-read title.
        assertEquals(2, Collections.frequency(texts(inbox.list), text(R.string.not_read_title)));
        tap(inbox.list, "Welcome");
        FragmentInboxViewBinding v = binding(top(main));
        assertEquals("Read the guide.", v.txtDesc.getText().toString());
        // The description is a Spanned with a URLSpan over the link text, and LinkMovementMethod
        // makes it tappable.
        URLSpan link = ((Spanned) v.txtDesc.getText()).getSpans(0, v.txtDesc.length(), URLSpan.class)[0];
        assertEquals("https://example.com/guide", link.getURL());
        assertTrue(v.txtDesc.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.VISIBLE, v.img.getVisibility());
        // The badge only drops to 1 after the view's read report comes back, so the test polls
        // instead of asserting at once.
        waitFor(() -> "1".equals(b.tbToolbar.txtBadge.getText().toString()));
        back();
        // After the pop, the list reloads and the first message now shows the read title.
        waitFor(() -> texts(inbox.list).contains(text(R.string.read_title)));
        tap(inbox.list, "Your ad is live");
        // A message without a picture hides the image view.
        assertEquals(View.GONE, ((FragmentInboxViewBinding) binding(top(main))).img.getVisibility());
        // At zero unread the badge is hidden rather than showing "0".
        waitFor(() -> b.tbToolbar.txtBadge.getVisibility() == View.GONE);
    }
}

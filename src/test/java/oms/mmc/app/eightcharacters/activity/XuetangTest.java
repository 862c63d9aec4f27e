package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import articleserver.ArticleServer;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.R;

@RunWith(RobolectricTestRunner.class)
public class XuetangTest {

    @Before
    public void pointArticlesAtAClosedPort() {
        System.setProperty("bazi.article.url", "http://127.0.0.1:1/");
    }

    @After
    public void clearSetting() {
        System.clearProperty("bazi.article.url");
    }

    private static void click(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void bookListOpensTheThirdBooksChapterWithItsTextAndShare() throws Exception {
        BaziXuetangActivity room = Robolectric.buildActivity(BaziXuetangActivity.class).setup().get();
        final ListView books = (ListView) room.findViewById(R.id.zixun_listView_bazi_xuetang_normal);
        String[] titles = room.getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_books);
        assertEquals(titles.length, books.getCount());
        assertEquals(titles[2], ((TextView) books.getChildAt(2)).getText().toString());

        click(books, 2);
        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals(ZixunActicity.class.getName(), open.getComponent().getClassName());

        final ZixunActicity chapter = Robolectric.buildActivity(ZixunActicity.class, open).setup().get();
        assertEquals(titles[2], chapter.titleView.getText().toString());
        BookReaderTest.waitFor(() -> chapter.zixunLayout.getVisibility() == View.VISIBLE);
        assertTrue(chapter.contentView.getText().toString().startsWith(titles[2] + "\n"));
        assertEquals(View.GONE, chapter.progressBar.getVisibility());
        View share = chapter.getTopBar().getRightButton();
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        Intent sent = shadowOf(chapter).getNextStartedActivity();
        Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = (inner != null ? inner : sent).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("《" + titles[2] + "》"));
    }

    @Test
    public void professionalTabListsTheServersArticlesAndReportsAnUnreachableServer() throws Exception {
        ArticleServer server = new ArticleServer(0);
        server.start();
        System.setProperty("bazi.article.url", server.getListUrl());
        try {
            BaziXuetangActivity room = Robolectric.buildActivity(BaziXuetangActivity.class).setup().get();
            room.findViewById(R.id.professional_zixun_textView_bazi_xuetang).performClick();
            assertEquals(1, room.viewPager.getCurrentItem());
            final ListView articles = (ListView) room.findViewById(R.id.zixun_listView_bazi_xuetang_professional);
            BookReaderTest.waitFor(() -> articles.getVisibility() == View.VISIBLE && articles.getChildCount() > 0);
            assertEquals(4, articles.getCount());
            assertEquals("身弱财多怎么办", ((TextView) articles.getChildAt(1)).getText().toString());

            click(articles, 1);
            Intent page = shadowOf(room).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.getListUrl().replace(ArticleServer.LIST_PATH + "?" + ArticleServer.LIST_QUERY, "/article?id=2"),
                    page.getStringExtra(WebBrowserActivity.KEY_URL));
        } finally {
            server.stop();
        }

        Robolectric.buildActivity(BaziXuetangActivity.class).setup();
        final String error = RuntimeEnvironment.getApplication().getString(R.string.oms_mmc_network_error);
        BookReaderTest.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }
}

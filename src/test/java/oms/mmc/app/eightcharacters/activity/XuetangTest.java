package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import articleserver.ArticleServer;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XuetangTest {

    @After
    public void clearSetting() {
        System.clearProperty("bazi.article.url");
    }

    /** Runs the main looper until the condition holds (background threads and tasks post to it). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
        waitFor(() -> chapter.zixunLayout.getVisibility() == View.VISIBLE);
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
        BaziXuetangActivity room;
        try {
            room = Robolectric.buildActivity(BaziXuetangActivity.class).setup().get();
            room.findViewById(R.id.professional_zixun_textView_bazi_xuetang).performClick();
            assertEquals(1, room.viewPager.getCurrentItem());
            final ListView articles = (ListView) room.findViewById(R.id.zixun_listView_bazi_xuetang_professional);
            waitFor(() -> articles.getVisibility() == View.VISIBLE && articles.getChildCount() > 0);
            assertEquals(4, articles.getCount());
            assertEquals("身弱财多怎么办", ((TextView) articles.getChildAt(1)).getText().toString());

            click(articles, 1);
            Intent page = shadowOf(room).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.toUri(0).contains("127.0.0.1%3A" + server.getListUrl().split(":")[2].split("/")[0] + "%2Farticle%3Fid%3D2")
                    || page.toUri(0).contains("/article?id=2"));
        } finally {
            server.stop();
        }

        Robolectric.buildActivity(BaziXuetangActivity.class).setup();
        final String error = RuntimeEnvironment.getApplication().getString(R.string.oms_mmc_network_error);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readerShowsPageOneTurnsToPageTwoAndBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookReaderActivity.class)
                .putExtra("key_book_position", 0);
        final BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, intent).setup().get();
        waitFor(() -> reader.progressBar.getVisibility() == View.GONE && reader.flipController.getSelectedView() != null);
        String page1 = ((TextView) reader.flipController.getSelectedView()).getText().toString();
        assertTrue(page1, page1.startsWith("0.0%\n八字是什么"));

        swipe(reader.flipController, 0.9f, 0.1f);
        assertEquals(1, reader.flipController.getSelectedItemPosition());
        String page2 = ((TextView) reader.flipController.getSelectedView()).getText().toString();
        assertNotEquals(page1, page2);
        assertEquals(2, reader.pageTextController.getPageIndex());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        swipe(reader.flipController, 0.1f, 0.9f);
        assertEquals(0, reader.flipController.getSelectedItemPosition());
        assertEquals(page1, ((TextView) reader.flipController.getSelectedView()).getText().toString());
    }

    private static void swipe(View view, float fromX, float toX) {
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.getWidth() * toX, y, 0));
    }
}

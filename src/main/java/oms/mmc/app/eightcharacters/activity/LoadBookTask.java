/*
 * Prepares and opens a book for the reader screen off the UI thread. The first run for a language
 * copies the bundled text files from assets into app-private storage. Every run then opens the
 * file picked by the launching intent in the activity's page controller. When the task finishes,
 * the adapter is refreshed and the progress bar hidden, unless the activity is closing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

class LoadBookTask extends AsyncTask<Void, Void, Void> {

    final BookReaderActivity activity;

    LoadBookTask(BookReaderActivity activity) {
        this.activity = activity;
    }

    protected Void loadBook(Void... strings) {
        // 这里拷贝全部的文件

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        int language = activity.getResources().getInteger(R.integer.oms_mmc_push_language);

        // The done flag is kept per language, so switching the language resource triggers a fresh
        // copy into that language's own folder.
        String key = "init_books" + language;
        if (!sp.getBoolean(key, false)) {
            File file = activity.getActivity().getFileStreamPath("books");
            file = new File(file, String.valueOf(language));
            if (!file.exists()) {
                file.mkdirs();
            }

            AssetManager am = activity.getActivity().getAssets();
            String filename;
            boolean allCopied = true;

            // Files are named by number with two digits: i = 0 gives 01.txt and i = 18 gives
            // 19.txt.
            for (int i = 0; i < 19; i++) {
                int index = i + 1;
                if (index < 10)
                    filename = String.format("%1$s.txt", "0" + index);
                else
                    filename = String.format("%1$s.txt", index + "");

                InputStream is = null;
                FileOutputStream os = null;
                try {
                    is = am.open("books/" + language + "/" + filename);
                    File f = new File(file, filename);
                    os = new FileOutputStream(f);
                    SystemUtils.copyStream(is, os);
                    os.close();
                    is.close();
                } catch (IOException e) {
                    // A failed file is logged and the loop goes on, but the flag below stays
                    // unset, so the whole copy runs again next time.
                    allCopied = false;
                    Log2.logException(e.getMessage(), e);
                } finally {
                    // The finally block closes streams left open when open or copy throws; the
                    // null check in closeQuietly covers streams that were never created.
                    closeQuietly(os);
                    closeQuietly(is);
                }
            }

            if (allCopied) {
                sp.edit().putBoolean(key, true).commit();
            }
        }

        // 这里加载进来
        int position = activity.getIntent().getIntExtra("key_book_position", 0) + 1;
        language = activity.getResources().getInteger(R.integer.oms_mmc_push_language);
        String p;
        // The intent extra is zero-based while file names start at 01, so position 0 opens 01.txt
        // and position 11 opens 12.txt.
        if (position < 10) p = "0" + position;
        else p = String.valueOf(position);
        try {
            String filename = String.format("%1$s.txt", p);
            Log2.d("要阅读的文件名:" + filename);
            File file = activity.getFileStreamPath("books");
            file = new File(file, language + "/" + filename);
            // 切换
            activity.pageTextController.openFile(file.getAbsolutePath());
        } catch (IOException e) {
            Log2.logException(e.getMessage(), e);
        }
        return null;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    protected void onLoaded(Void result) {
        // UI work is skipped when the activity is finishing, so no views are touched once it is
        // closing.
        if (!activity.isFinishing()) {
            activity.bookAdapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a background thread; onPostExecute then calls onLoaded on the UI thread.
        return loadBook(params);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onLoaded(aVoid);
    }
}

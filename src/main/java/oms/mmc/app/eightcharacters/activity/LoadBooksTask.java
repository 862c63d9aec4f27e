/*
 * Background task that loads one chapter text for the reading screen. On the first run for the
 * current language, it copies 19 numbered chapter files from the assets into a books/<language>
 * folder in internal storage. It records success in a preference so later runs skip the copy. It
 * then reads the file for the activity's bookPosition and, on the main thread, puts the text into
 * the content view and reveals the page. doInBackground and onPostExecute only forward to
 * loadBooks and showLoadedBook.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

class LoadBooksTask extends AsyncTask<Void, Void, Void> {
    final ZixunActicity activity;
    /**
     * Set on the background thread and read in onPostExecute; it stays null if reading the file
     * fails.
     */
    private String text;

    LoadBooksTask(ZixunActicity activity) {
        this.activity = activity;
    }

    protected Void loadBooks(Void... params) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity.getActivity());
        int language = this.activity.getResources().getInteger(R.integer.oms_mmc_push_language);
        // The key includes the language, so a different language gets its own copy into its own
        // folder.
        String initKey = "init_books" + language;
        if (!prefs.getBoolean(initKey, false)) {
            // first run for this language: copy the bundled chapters out of the assets
            File booksDir = this.activity.getActivity().getFileStreamPath("books");
            File languageDir = new File(booksDir, String.valueOf(language));
            if (!languageDir.exists()) {
                languageDir.mkdirs();
            }
            AssetManager assets = this.activity.getActivity().getAssets();
            boolean allCopied = true;
            // Copies 01.txt through 19.txt. A failed file only clears allCopied and logs the
            // error; the loop goes on with the next file.
            for (int j = 0; j < 19; j++) {
                int number = j + 1;
                // Names have two digits: number 7 becomes 07.txt and number 12 stays 12.txt.
                String filename = String.format("%1$s.txt", number < 10 ? "0" + number : String.valueOf(number));
                try {
                    InputStream in = assets.open("books/" + language + "/" + filename);
                    try {
                        File outFile = new File(languageDir, filename);
                        FileOutputStream out = new FileOutputStream(outFile);
                        // The nested finally blocks close both the output and the input even when
                        // the copy throws.
                        try {
                            SystemUtils.copyStream(in, out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    allCopied = false;
                    Log2.error(e.getMessage(), e);
                }
            }
            // The flag is saved only if all 19 copies succeeded, so any failure repeats the whole
            // copy on the next load.
            if (allCopied) {
                prefs.edit().putBoolean(initKey, true).commit();
            }
        }
        // bookPosition starts at 0: position 0 reads 01.txt and position 10 reads 11.txt.
        int bookNumber = this.activity.bookPosition + 1;
        int bookLanguage = this.activity.getResources().getInteger(R.integer.oms_mmc_push_language);
        String numberText = bookNumber < 10 ? "0" + bookNumber : String.valueOf(bookNumber);
        try {
            String filename = String.format("%1$s.txt", numberText);
            Log2.debug("要阅读的文件名:" + filename);
            File booksDir = this.activity.getFileStreamPath("books");
            File bookFile = new File(booksDir, bookLanguage + "/" + filename);
            // Reads the copied file in internal storage, not the asset, so it depends on the copy
            // having worked for this chapter.
            InputStream in = new FileInputStream(bookFile);
            this.text = DateTextFormatter.readStreamToString(in);
        } catch (IOException e) {
            Log2.error(e.getMessage(), e);
        }
        return null;
    }

    protected void showLoadedBook(Void result) {
        // Skips the view updates when the activity is closing. After a read failure, text is null
        // and TextView shows it as empty.
        if (!this.activity.isFinishing()) {
            this.activity.contentView.setText(this.text);
            this.activity.zixunLayout.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            // The top bar's right button is revealed only here, after loading has finished.
            this.activity.getTopBar().getRightButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadBooks(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showLoadedBook(aVoid);
    }
}

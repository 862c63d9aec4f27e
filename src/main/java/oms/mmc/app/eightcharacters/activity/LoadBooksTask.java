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
    private String text;

    LoadBooksTask(ZixunActicity paramZixunActicity) {
        this.activity = paramZixunActicity;
    }

    protected Void loadBooks(Void... paramArrayOfVoid) {
        SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity.getActivity());
        int i = this.activity.getResources().getInteger(R.integer.oms_mmc_push_language);
        String str1 = "init_books" + i;
        if (!localSharedPreferences.getBoolean(str1, false)) {
            // first run for this language: copy the bundled chapters out of the assets
            File localObject = this.activity.getActivity().getFileStreamPath("books");
            File localFile = new File(localObject, String.valueOf(i));
            if (!localFile.exists()) {
                localFile.mkdirs();
            }
            AssetManager localAssetManager = this.activity.getActivity().getAssets();
            boolean allCopied = true;
            for (int j = 0; j < 19; j++) {
                int k = j + 1;
                String str4 = String.format("%1$s.txt", new Object[]{k < 10 ? "0" + k : String.valueOf(k)});
                try {
                    InputStream localInputStream = localAssetManager.open("books/" + i + "/" + str4);
                    try {
                        File localFile1 = new File(localFile, str4);
                        FileOutputStream localFileOutputStream = new FileOutputStream(localFile1);
                        try {
                            SystemUtils.copyStream(localInputStream, localFileOutputStream);
                        } finally {
                            localFileOutputStream.close();
                        }
                    } finally {
                        localInputStream.close();
                    }
                } catch (IOException localIOException1) {
                    allCopied = false;
                    Log2.error(localIOException1.getMessage(), localIOException1);
                }
            }
            if (allCopied) {
                localSharedPreferences.edit().putBoolean(str1, true).commit();
            }
        }
        int m = this.activity.bookPosition + 1;
        int n = this.activity.getResources().getInteger(R.integer.oms_mmc_push_language);
        String str2 = m < 10 ? "0" + m : String.valueOf(m);
        try {
            String str3 = String.format("%1$s.txt", new Object[]{str2});
            Log2.debug("要阅读的文件名:" + str3);
            File localFile2 = this.activity.getFileStreamPath("books");
            File localBookFile = new File(localFile2, n + "/" + str3);
            InputStream localInputStream = new FileInputStream(localBookFile);
            this.text = DateTextFormatter.readStreamToString(localInputStream);
        } catch (IOException localIOException) {
            Log2.error(localIOException.getMessage(), localIOException);
        }
        return null;
    }

    protected void showLoadedBook(Void paramVoid) {
        if (!this.activity.isFinishing()) {
            this.activity.contentView.setText(this.text);
            this.activity.zixunLayout.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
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

/*
 * Splash screen that seeds example data once and then moves on to MainActivity. onCreate
 * initialises the app and checks sync state. If the data is not yet synced it shows an update tip
 * and starts WelcomeUpdateTask; otherwise it marks the update as checked. It then inserts two
 * example persons on the first launch and posts a runnable two seconds later. launchMainIfReady
 * moves on only when both dataReady and updateChecked are true, so it can be called from each
 * completion path and acts on whichever comes last.
 */
package oms.mmc.app.eightcharacters.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.sync.SyncManager;
import oms.mmc.common.AppInitializer;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

/**
 * 应用Welcome界面
 */
public class WelcomeActivity extends Activity {

    /**
     * Package-visible so the helper classes in this package that share the activity can set them
     * before calling launchMainIfReady.
     */
    boolean dataReady = false;
    boolean updateChecked = false;

    private Runnable delayRunnable = new WelcomeDelayRunnable(this);

    /**
     * Starts MainActivity and finishes the splash only when both flags are true; a call made while
     * either flag is still false does nothing.
     */
    final void launchMainIfReady() {
        if (updateChecked && dataReady) {
            Intent intent = new Intent();
            // MainActivity is named by a string rather than a class literal, so renaming or moving
            // it requires changing this string too.
            intent.setClassName(this, "oms.mmc.app.eightcharacters.activity.MainActivity");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Runs its body only once per install, guarded by the isInitDefaultData preference.
     */
    private void initDefaultData() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isInitDefaultPerson = pref.getBoolean("isInitDefaultData", false);
        if (!isInitDefaultPerson) {

            Calendar cal = Calendar.getInstance();
            // set() leaves the milliseconds field at its current value, so the stored birth time
            // differs by up to 999 ms between installs.
            cal.set(1940, Calendar.DECEMBER, 25, 23, 8, 8);
            long timeInMillis = cal.getTimeInMillis();
            PersonMap person = PersonMap.newInstance(getString(R.string.eightcharacters_default_name_1), 1, timeInMillis, 0, "EightCharacters");
            // This flag is what lets ShiyeFenxiActivity show its paid sections for the example
            // persons.
            person.putBoolean("key_person_is_example", true);
            PersonProvider.insertPerson(this, person);

            // The order is tied to the person by its fingerprint, so it must be created after the
            // person exists.
            OrderMap order = OrderMap.newInstance(person.getFingerPrint(), "EightCharacters");
            order.putInt("order_buy_item", 69904);
            OrderStore.insertOrder(this, order);

            Calendar cal2 = Calendar.getInstance();
            cal2.set(1963, Calendar.OCTOBER, 10, 17, 9, 9);
            long timeInMillis2 = cal2.getTimeInMillis();
            PersonMap person2 = PersonMap.newInstance(getString(R.string.eightcharacters_default_name_2), 0, timeInMillis2, 0, "EightCharacters");
            person2.putBoolean("key_person_is_example", true);
            PersonProvider.insertPerson(this, person2);

            OrderMap order2 = OrderMap.newInstance(person2.getFingerPrint(), "EightCharacters");
            order2.putInt("order_buy_item", 69904);
            OrderStore.insertOrder(this, order2);

            // The second example becomes the default person that the analysis screens load through
            // getDefaultPersonId.
            AppPreferences.setDefaultPersonId(this, person2.getID());

            // The done flag is written only after every insert, with commit, which writes to disk
            // synchronously before returning.
            pref.edit().putBoolean("isInitDefaultData", true).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so app-wide setup is in place before anything else in this
        // activity runs.
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.eightcharacters_welcome_layout);

        ImageView logoView = (ImageView) findViewById(R.id.logo_imageView_welcome);

        SyncManager syncManager = new SyncManager(this);

        if (!syncManager.isSynced()) {
            View v = findViewById(R.id.eightcharacters_update_tips);
            v.setVisibility(View.VISIBLE);

            WelcomeUpdateTask mWelcomeUpdateTask = new WelcomeUpdateTask(this, syncManager);
            mWelcomeUpdateTask.execute();
        } else {
            updateChecked = true;
        }

        initDefaultData();
        // The Handler is bound to the main thread's looper, so the runnable runs on the UI thread
        // after 2000 ms.
        new Handler().postDelayed(delayRunnable, 2000);
    }

}

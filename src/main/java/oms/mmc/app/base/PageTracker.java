/*
 * Connects one activity to calls on b. The owner stores the activity with setActivity, then
 * forwards its pause and resume callbacks and named events here. trackEvent first turns its page
 * argument into a name.
 */
package oms.mmc.app.base;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.MMCApplication;
import oms.mmc.version.VersionManager;

public class PageTracker {

    /**
     * Must be set through setActivity before any public method runs, because each of them reads
     * it.
     */
    Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onPause() {
        MobclickAgent.onPause(activity);
    }

    public void onResume() {
        MobclickAgent.onResume(activity);
    }

    public void trackEvent(Object object, String eventId) {
        MobclickAgent.onEvent(activity, getPageName(object), eventId);
    }

    public void startEvent(String event) {
        MobclickAgent.onPageStart(event);
        MobclickAgent.onEventBegin(activity, event);
    }

    public void endEvent(String event) {
        MobclickAgent.onPageEnd(event);
        MobclickAgent.onEventEnd(activity, event);
    }

    /**
     * A Class gives its simple name, so MainActivity.class gives "MainActivity". Any other object
     * goes through String.valueOf, so null gives "null".
     */
    private String getPageName(Object page) {
        if (page instanceof Class) {
            return ((Class<?>) page).getSimpleName();
        }
        return String.valueOf(page);
    }

    public MMCApplication getMMCApplication() {
        Application app = activity.getApplication();
        if (app instanceof MMCApplication) {
            return (MMCApplication) app;
        }
        return null;
    }

    public VersionManager getMMCHelper() {
        return getMMCApplication().getVersionManager();
    }
}

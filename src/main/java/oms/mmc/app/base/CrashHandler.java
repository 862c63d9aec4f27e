/*
 * Installs a process-wide handler for uncaught exceptions. The first init call builds the
 * singleton, which saves the previous default handler and puts itself in its place. init then
 * stores the context used on a crash. On a crash, handleCrash logs the throwable. After that the
 * saved handler gets it when Log2.debug is set; otherwise b is called and the process is killed.
 */
package oms.mmc.app.base;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.Log2;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Captured only once, in the private constructor, so repeated init calls never chain this
     * handler to itself.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    private Context context;

    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private static CrashHandler getInstance() {
        // Locks on the class so that two threads calling init at once cannot both build an
        // instance and install the handler twice.
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
        }
        return instance;
    }

    /**
     * 安装异常处理器并保存用于上报的context
     */
    public static void init(Context context) {
        // Later calls only replace the stored context and leave the installed handler unchanged.
        getInstance().setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        boolean ret = handleCrash(ex);

        if (!ret && defaultHandler != null) {

            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {

            if (Log2.debug) {
                defaultHandler.uncaughtException(thread, ex);
            } else {

                /**
                 * 发送到友盟
                 */
                MobclickAgent.onKillProcess(context);

                Process.killProcess(Process.myPid());
            }
        }
    }

    /**
     * Returns true for every input, null included; a null throwable is neither logged nor passed
     * to b.
     */
    private boolean handleCrash(Throwable ex) {
        if (ex != null) {
            if (!Log2.debug) {
                // 如果不是在调试状态,则发送错误信息到友盟
                MobclickAgent.reportError(context, ex);
                Log2.error("程序异常退出", ex);
                ex.printStackTrace();
            } else {

                Log.e("MMCDebug", "程序异常退出", ex);
            }
        }
        return true;
    }

}

package oms.mmc.version;

public interface PayListener {


    void onStart();

    void onMessage(String msg);

    void onFinish();
}

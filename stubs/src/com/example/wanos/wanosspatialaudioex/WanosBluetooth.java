// Stand-in for the Wanos spatial-audio headset's Bluetooth link (vendor device library, not served).
// No headset can be reached here: the link never connects, so nothing is written and nothing is read.
package com.example.wanos.wanosspatialaudioex;

import android.content.Context;

public class WanosBluetooth {
    public interface BFirstConnectListener {
        void onFirst();
    }

    public interface BReadListener {
        void onRead(byte[] data);
    }

    public interface BStateListener {
        void stateChange(int state);
    }

    private final Context context;
    private BFirstConnectListener firstConnectListener;
    private BReadListener readListener;
    private BStateListener stateListener;
    private boolean connected;
    private int port;

    public WanosBluetooth(Context context) {
        this.context = context;
    }

    /** Keeps the listeners for a headset connection; the first-connect and read callbacks come only from one. */
    public void initBluetooth(BFirstConnectListener firstConnectListener, BReadListener readListener) {
        this.firstConnectListener = firstConnectListener;
        this.readListener = readListener;
    }

    public void setStateListener(BStateListener listener) {
        this.stateListener = listener;
    }

    /** Sends a command line to the headset; without a connection it is dropped. */
    public void write(String command) {
        if (!connected) {
            return;
        }
    }

    public boolean isAlive() {
        return connected;
    }

    public void setBluetoothPort(int port) {
        this.port = port;
    }

    public void onDestroy() {
        connected = false;
        firstConnectListener = null;
        readListener = null;
        stateListener = null;
    }
}

/*
 * Wraps a Bluetooth link to a spatial-audio earphone. initSpatialAudio must run first: it creates
 * the WanosBluetooth connection, whose packets flow into readData and whose state changes reach
 * the registered listener. changeMode and resetGyro write text commands only while the link is
 * alive, and readData parses replies to detect the earphone type. Mode changes follow a handshake
 * kept in blueSendStatus: changeMode sends the mode command and sets 2, the next qualifying reply
 * sends a statistics command and sets 4, and the reply after that resets it to 0.
 */
package com.example.wanos.wanosspatialaudioex;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.Timer;
import java.util.TimerTask;

public class WanosSpatialAudio {
    private Context context;
    /**
     * Last state forwarded to the state listener; it starts at 0, so an initial state of 0 is
     * never reported.
     */
    private int bluetoothState;
    private boolean isDebug = true;
    private WanosEarphoneTypeListener wanosEarphoneTypeListener;
    private WanosBluetooth wanosBluetooth;
    private WanosBluetoothStateListener wanosBluetoothStateListener;
    private int blueSendStatus = 0;   //0: 默认，2: 已发送模式命令，4: 已发送统计命令
    /**
     * Mode from the last changeMode call, set to 4 for modes 11 and 12 and to 0 for input 4; the
     * timer clears it 3 seconds after sending, and readData reads it to pick the statistics
     * command.
     */
    private int blueSendMode = 0;
    private boolean isPredict = false;
    /**
     * Last earphone type code reported (0 to 4), so the type listener fires only on a change.
     */
    private int earPhoneType = 0;
    private Timer blueSendTimer;
    /**
     * Last mode command written, compared in changeMode to skip resending the same command.
     */
    private String spatialAudioModeCmd = "";
    byte[] buffer;

    /**
     * 初始化
     *
     * @param con          上下文内容
     * @param wanosRedLate 接受数据
     */
    public void initSpatialAudio(Context con, final WanosReadListener wanosRedLate) {
        this.context = con;
        buffer = new byte[100];
        this.wanosBluetooth = new WanosBluetooth(context);
        // On the first connection a status request is written; each received packet goes to
        // readData together with the caller's read listener.
        this.wanosBluetooth.initBluetooth(new WanosBluetooth.BFirstConnectListener() {
            @Override
            public void onFirst() {
                //需要先初始化数据
                wanosBluetooth.write("$PCSTA,0,11" + " " + "*" + "0000" + "\r\n");
            }
        }, new WanosBluetooth.BReadListener() {
            @Override
            public void onRead(byte[] data) {
                readData(data, wanosRedLate);
            }
        });
        this.wanosBluetooth.setStateListener(new WanosBluetooth.BStateListener() {
            @Override
            public void stateChange(int state) {
                // Forwards only real changes; without a registered listener the field is not
                // updated, so changes are not recorded at all.
                if (WanosSpatialAudio.this.wanosBluetoothStateListener != null && WanosSpatialAudio.this.bluetoothState != state) {
                    wanosBluetoothStateListener.stateChange(state);
                    WanosSpatialAudio.this.bluetoothState = state;
                }
            }
        });

    }

    /**
     * 监听蓝牙状态
     *
     * @param listener 监听
     */
    public void setBluetoothStateListener(WanosBluetoothStateListener listener) {
        this.wanosBluetoothStateListener = listener;
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // initSpatialAudio must have run first, since here, in isAlive and in setBluetoothPort the
        // connection field is otherwise null.
        this.wanosBluetooth.onDestroy();
    }

    /**
     * 是否连接到空间音频
     *
     * @return 是否
     */
    public boolean isAlive() {
        return this.wanosBluetooth.isAlive();
    }

    public void onPause() {
    }

    /**
     * 蓝牙状态监听
     */
    public interface WanosBluetoothStateListener {
        void stateChange(int state);
    }

    /**
     * 读取数据
     *
     * @param redList        读取的数据
     * @param wanosReadListener 接受读取到的数据
     */
    private void readData(byte[] redList, WanosReadListener wanosReadListener) {
        // Only packets whose third byte is 65 are parsed; the length checks keep indices 2, 7, 9
        // and 10 inside the array.
        if (redList.length > 2 && redList[2] == 65) {
            if (redList.length > 10 && redList[7] == 48) {
                // The loop reads digits from index 12 until the first byte of 44 or the end of the
                // array. A field that is not a number leaves the type unchanged.
                if (redList[9] == 49 && redList[10] == 49) {
                    String rong = "";
                    int index = 12;
                    while (index < redList.length) {
                        if (redList[index] != 44) {
                            // Subtracting 48 turns an ASCII digit byte into its value, which is
                            // appended as text.
                            rong = rong + (redList[index] - 48);
                            index++;
                        } else {
                            break;
                        }
                    }
                    boolean parsed = true;
                    int earType = 0;
                    try {
                        earType = Integer.parseInt(rong);
                    } catch (NumberFormatException e) {
                        parsed = false;
                    }
                    // >> binds tighter than &, so this halves the value and keeps the low 16 bits.
                    // Example: field 512 gives 256 and type 1; field 1536 gives 768 and type 3;
                    // any result outside 256, 512, 768 and 1024 maps to 0.
                    earType = earType >> 1 & 0xffff;
                    int earResult = 0;
                    switch (earType) {
                        case 256:
                            earResult = 1;
                            break;
                        case 512:
                            earResult = 2;
                            break;
                        case 768:
                            earResult = 3;
                            break;
                        case 1024:
                            earResult = 4;
                            break;
                    }
                    // A parse failure keeps the old type, but a valid number outside the table
                    // resets it to 0 and notifies the listener.
                    if (parsed && earResult != this.earPhoneType) {
                        this.earPhoneType = earResult;
                        System.out.println("earType earType = " + earResult);
                        if (this.wanosEarphoneTypeListener != null) {
                            this.wanosEarphoneTypeListener.getEarphoneType(earResult);
                        }
                    }
                }
            }
            // This check must come before the status-2 one so that one reply advances the
            // handshake by one step; swapped, the reply that triggers the statistics command would
            // also end the handshake.
            if (this.blueSendStatus == 4) {
                this.blueSendStatus = 0;
                if (isDebug) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInspect nbsHandler = this.nbsHandler;
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
                            NBSRunnableInspect nbsHandlerAfter = this.nbsHandler;
                            if (nbsHandlerAfter != null) {
                                nbsHandlerAfter.sufRunMethod();
                            }
                        }
                    });
                }
            }
            if (this.blueSendStatus == 2) {
                String statisticsMode = "";
                // blueSendMode is 4 only after modes 11 or 12 and until the 3-second timer clears
                // it, so a later reply sends the variant ending in 0.
                if (this.blueSendMode == 4) {
                    statisticsMode = "$PCINS" + "," + "18" + "," + "4" + "," + "24" + "," + "2" + "," + "4" + "*" + "0000" + "\r\n";
                } else {
                    statisticsMode = "$PCINS" + "," + "18" + "," + "4" + "," + "24" + "," + "2" + "," + "0" + "*" + "0000" + "\r\n";
                }
                if (!statisticsMode.isEmpty()) {
                    this.blueSendStatus = 4;
                    wanosBluetooth.write(statisticsMode);
                }
            }
            System.out.println("AAA data.length 2 = " + redList.length);
        }
        // Every packet reaches the caller, parsed or not, so the read listener must not be null.
        wanosReadListener.onRead(redList);
    }

    /**
     * 监听耳机类型
     *
     * @param wanosEarphoneTypeListener 接受返回数据
     */
    public void getEarPhoneType(WanosEarphoneTypeListener wanosEarphoneTypeListener) {
        this.wanosEarphoneTypeListener = wanosEarphoneTypeListener;
    }

    /**
     * 写数据
     *
     * @param mode 模式
     */
    public synchronized void changeMode(int mode) {
        // While the link is down nothing is sent and no state changes.
        if (!this.isAlive()) {
            return;
        }
        this.isPredict = false;
        this.blueSendMode = mode;
        if (mode == 4) {
            this.blueSendMode = 0;
        }
        String sendCommand = "";
        // Modes 8 and 9 produce identical commands, as do 11 and 12; any unlisted mode sends the
        // variant ending in 0.
        switch (mode) {
            case 8:
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "2" + "*" + "0000" + "\r\n";
                break;
            case 9:
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "2" + "*" + "0000" + "\r\n";
                break;
            case 10:
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "6" + "*" + "0000" + "\r\n";
                break;
            case 11:
                this.isPredict = true;
                this.blueSendMode = 4;
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "4" + "*" + "0000" + "\r\n";
                break;
            case 12:
                this.isPredict = true;
                this.blueSendMode = 4;
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "4" + "*" + "0000" + "\r\n";
                break;
            default:
                sendCommand = "$PCINS" + "," + "11" + "," + "1" + "," + "0" + "*" + "0000" + "\r\n";
                break;
        }
        // Skipping an identical command also leaves blueSendStatus and the timer untouched, so
        // changeMode(8) followed by changeMode(9) writes once.
        if (spatialAudioModeCmd.equals(sendCommand)) {
            return;
        }
        spatialAudioModeCmd = sendCommand;
        if (!sendCommand.isEmpty()) {
            this.blueSendStatus = 2;
            // Cancelling the earlier timer leaves only the newest send able to clear blueSendMode.
            if (this.blueSendTimer != null) {
                this.blueSendTimer.cancel();
                this.blueSendTimer = null;
            }
            final Timer timer = new Timer();
            this.blueSendTimer = timer;
            TimerTask blueTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (WanosSpatialAudio.this) {
                        // The identity check stops a stale task from clearing state that a newer
                        // changeMode call set.
                        if (blueSendTimer == timer) {
                            if (blueSendMode != 0) {
                                blueSendMode = 0;
                            }
                            blueSendTimer = null;
                        }
                    }
                    // Cancelling after the first run means the 10-second period never repeats.
                    timer.cancel();
                }
            };
            // The timer is armed before the write, so the 3-second window starts just before
            // sending.
            this.blueSendTimer.schedule(blueTask, 3000, 10000);
            wanosBluetooth.write(sendCommand);
        }
    }

    /**
     * 重置陀螺仪
     *
     * @param mode 模式
     */
    public void resetGyro(int mode) {
        // Modes 0 to 3 each write one fixed command while the link is alive; other values do
        // nothing.
        if (mode == 0) {
            if (this.isAlive()) {
                wanosBluetooth.write("$PCINS" + "," + "18" + "," + "251" + "," + "24" + "," + "2" + "," + "0" + "*" + "0000" + "\r\n");
            }
        } else if (mode == 1) {
            if (this.isAlive()) {
                wanosBluetooth.write("$PCINS" + "," + "18" + "," + "255" + "," + "24" + "," + "2" + "," + "0" + "*" + "0000" + "\r\n");
            }
        } else if (mode == 2) {
            if (this.isAlive()) {
                wanosBluetooth.write("$PCINS" + "," + "10" + "," + " " + "1" + "," + "0" + "*" + "0000" + "\r\n");
            }
        } else if (mode == 3) {
            if (this.isAlive()) {
                wanosBluetooth.write("$PCINS" + "," + "10" + "," + " " + "1" + "," + "1" + "*" + "0000" + "\r\n");
            }
        }
    }

    public void setBluetoothPort(int port) {
        this.wanosBluetooth.setBluetoothPort(port);
    }

    public interface WanosReadListener {
        /**
         * Receives every raw packet, including those readData does not parse.
         */
        void onRead(byte[] buffer);
    }

    public interface WanosEarphoneTypeListener {
        /**
         * Receives a code from 0 to 4 each time the detected type changes.
         */
        void getEarphoneType(int earType);
    }

}

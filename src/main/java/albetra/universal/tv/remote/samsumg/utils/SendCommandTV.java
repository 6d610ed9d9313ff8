/*
 * Maps remote-screen view ids to TV commands and sends them, either as infrared patterns through
 * the platform ConsumerIrManager or as named key codes through SamsungControl. One shared instance
 * holds the Context and IR manager. The two static SparseArrays are lookup tables that every
 * caller sees. loadListButtonIRSamsung fills the IR table from DBHelper rows for one model, and
 * loadListButtonSmartSamsung fills the key-code table from fixed Utils names. The send methods
 * look up a view id in those tables, so the matching load method has to run before them, and for
 * IR so does setIrManager.
 */
package albetra.universal.tv.remote.samsumg.utils;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.SparseArray;
import android.view.View;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.samsumg.model.DBHelper;
import albetra.universal.tv.remote.samsumg.model.SamsungIRModel;

import java.util.ArrayList;

public class SendCommandTV {
    /**
     * Keyed by view id. It is null until the first loadListButtonIRSamsung call and is rebuilt
     * from scratch on each call, so it holds one model's buttons at a time.
     */
    public static SparseArray<SamsungIRModel> spListButtonIrSamsung;
    /**
     * Keyed by view id. It is null until loadListButtonSmartSamsung runs, which
     * sendCommandSmartTVSamsung checks before any lookup.
     */
    public static SparseArray<String> spListButtonSmartSamsung;
    private Context context;
    private ConsumerIrManager irManager;
    public static SendCommandTV instance;

    private SendCommandTV(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance lazily with the first Context given. Later calls return it unchanged
     * and ignore their argument, so that first Context is the one used for DBHelper, the IR
     * service and key sending.
     */
    public static SendCommandTV getInstance(Context context) {
        if (instance == null) {
            instance = new SendCommandTV(context);
        }
        return instance;
    }

    public static void loadAdsLambda() {

    }



    /**
     * Gives false both when the device has no emitter and when setIrManager has not run yet.
     */
    public boolean isInfraredEquipped() {
        if (irManager == null) return false;
        return irManager.hasIrEmitter();
    }

    /**
     * Replaces the IR table with the rows DBHelper returns for the given model, keying each row by
     * the view that should send it. Button names are trimmed before matching, so " Mute " still
     * matches. Names with no case are ignored, just like the cases that only break.
     */
    public void loadListButtonIRSamsung(String model) {
        ArrayList<SamsungIRModel> listSamsungIrModel = DBHelper.getInstance(context).getListButtonFragmentByModel(model);
        spListButtonIrSamsung = new SparseArray<>();
        for (int i = 0; i < listSamsungIrModel.size(); i++) {
            // buttons without a view on the remote screen are skipped
            switch (listSamsungIrModel.get(i).getButtonFragment().trim()) {
                case Utils.POWER_ON:
                    spListButtonIrSamsung.put(R.id.ivShutdownRemoteControl, listSamsungIrModel.get(i));
                    break;
                case Utils.TV:
                    spListButtonIrSamsung.put(R.id.ivHomeRemoteContrl, listSamsungIrModel.get(i));
                    break;
                case "Return":
                    spListButtonIrSamsung.put(R.id.ivBackRemoteControl, listSamsungIrModel.get(i));
                    break;
                case "Exit":
                    break;
                case "Info":
                    spListButtonIrSamsung.put(R.id.ivOptionRemoteControl, listSamsungIrModel.get(i));
                    break;
                case "Source":
                    break;
                case "Mute":
                    spListButtonIrSamsung.put(R.id.ivMuteRemoteControl, listSamsungIrModel.get(i));
                    break;
                case Utils.VOLUME_DOWN:
                    spListButtonIrSamsung.put(R.id.ivVolControlDonw, listSamsungIrModel.get(i));
                    break;
                case Utils.VOLUME_UP:
                    spListButtonIrSamsung.put(R.id.ivVolControlUp, listSamsungIrModel.get(i));
                    break;
                case Utils.CHANNEL_DOWN:
                    break;
                case Utils.CHANNEL_UP:
                    break;
                case "Rewind":
                    spListButtonIrSamsung.put(R.id.ivRewindRemoteControl, listSamsungIrModel.get(i));
                    break;
                // Pause and Play share one view and SparseArray.put overwrites, so whichever of
                // the two comes later in the model's rows is what that button sends.
                case "Pause":
                    spListButtonIrSamsung.put(R.id.ivPlayAndPauseRemoteControl, listSamsungIrModel.get(i));
                    break;
                case "Play":
                    spListButtonIrSamsung.put(R.id.ivPlayAndPauseRemoteControl, listSamsungIrModel.get(i));
                    break;
                case "Fast_Forward":
                    spListButtonIrSamsung.put(R.id.ivFastForwardRemoteControl, listSamsungIrModel.get(i));
                    break;
                case "Menu":
                    break;
                case "Tools":
                    break;
                case "Red":
                    break;
                case "Green":
                    break;
                case "Yellow":
                    break;
                case "Blue":
                    break;
                case "0":
                    spListButtonIrSamsung.put(R.id.tvNum0RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "1":
                    spListButtonIrSamsung.put(R.id.tvNum1RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "2":
                    spListButtonIrSamsung.put(R.id.tvNum2RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "3":
                    spListButtonIrSamsung.put(R.id.tvNum3RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "4":
                    spListButtonIrSamsung.put(R.id.tvNum4RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "5":
                    spListButtonIrSamsung.put(R.id.tvNum5RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "6":
                    spListButtonIrSamsung.put(R.id.tvNum6RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "7":
                    spListButtonIrSamsung.put(R.id.tvNum7RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "8":
                    spListButtonIrSamsung.put(R.id.tvNum8RemoteControlTab3, listSamsungIrModel.get(i));
                    break;
                case "9":
                    spListButtonIrSamsung.put(R.id.tvNum9RemoteControlTab3, listSamsungIrModel.get(i));
                    break;

                case "Navigate_Up":
                    spListButtonIrSamsung.put(R.id.bgNavigationUpRemoteControlTab1, listSamsungIrModel.get(i));
                    break;
                case "Navigate_Down":
                    spListButtonIrSamsung.put(R.id.bgNavigationDownRemoteControlTab1, listSamsungIrModel.get(i));
                    break;
                case "Navigate_Left":
                    spListButtonIrSamsung.put(R.id.bgNavigationLeftRemoteControlTab1, listSamsungIrModel.get(i));
                    break;
                case "Navigate_Right":
                    spListButtonIrSamsung.put(R.id.bgNavigationRightRemoteControlTab1, listSamsungIrModel.get(i));
                    break;
                case "Enter":
                    spListButtonIrSamsung.put(R.id.bgClickRemoteControlTab1, listSamsungIrModel.get(i));
                    break;
                case "CHList":
                    break;
                case "Previous":
                    break;
                case Utils.SMART_HUB:
                    break;
            }
        }
    }

    /**
     * Rebuilds the key-code table from fixed names. Unlike the IR table it does not depend on a
     * model.
     */
    public void loadListButtonSmartSamsung() {
        spListButtonSmartSamsung = new SparseArray<>();
        spListButtonSmartSamsung.put(R.id.ivHomeRemoteContrl, Utils.SAMSUNG_BUTTON_HOME);
        spListButtonSmartSamsung.put(R.id.tvNum0RemoteControlTab3, Utils.SAMSUNG_BUTTON_0);
        spListButtonSmartSamsung.put(R.id.tvNum1RemoteControlTab3, Utils.SAMSUNG_BUTTON_1);
        spListButtonSmartSamsung.put(R.id.tvNum2RemoteControlTab3, Utils.SAMSUNG_BUTTON_2);
        spListButtonSmartSamsung.put(R.id.tvNum3RemoteControlTab3, Utils.SAMSUNG_BUTTON_3);
        spListButtonSmartSamsung.put(R.id.tvNum4RemoteControlTab3, Utils.SAMSUNG_BUTTON_4);
        spListButtonSmartSamsung.put(R.id.tvNum5RemoteControlTab3, Utils.SAMSUNG_BUTTON_5);
        spListButtonSmartSamsung.put(R.id.tvNum6RemoteControlTab3, Utils.SAMSUNG_BUTTON_6);
        spListButtonSmartSamsung.put(R.id.tvNum7RemoteControlTab3, Utils.SAMSUNG_BUTTON_7);
        spListButtonSmartSamsung.put(R.id.tvNum8RemoteControlTab3, Utils.SAMSUNG_BUTTON_8);
        spListButtonSmartSamsung.put(R.id.tvNum9RemoteControlTab3, Utils.SAMSUNG_BUTTON_9);
        spListButtonSmartSamsung.put(R.id.bgNavigationDownRemoteControlTab1, Utils.SAMSUNG_BUTTON_MENU_DOWN);
        spListButtonSmartSamsung.put(R.id.bgNavigationLeftRemoteControlTab1, Utils.SAMSUNG_BUTTON_MENU_LEFT);
        spListButtonSmartSamsung.put(R.id.bgClickRemoteControlTab1, Utils.SAMSUNG_BUTTON_MENU_OK);
        spListButtonSmartSamsung.put(R.id.bgNavigationRightRemoteControlTab1, Utils.SAMSUNG_BUTTON_MENU_RIGHT);
        spListButtonSmartSamsung.put(R.id.bgNavigationUpRemoteControlTab1, Utils.SAMSUNG_BUTTON_MENU_UP);
        spListButtonSmartSamsung.put(R.id.ivMuteRemoteControl, Utils.SAMSUNG_BUTTON_MUTE);
        spListButtonSmartSamsung.put(R.id.ivShutdownRemoteControl, Utils.SAMSUNG_BUTTON_POWER_ON);
        spListButtonSmartSamsung.put(R.id.ivVolControlDonw, Utils.SAMSUNG_BUTTON_VOLUME_DOWN);
        spListButtonSmartSamsung.put(R.id.ivVolControlUp, Utils.SAMSUNG_BUTTON_VOLUME_UP);
        spListButtonSmartSamsung.put(R.id.ivBackRemoteControl, Utils.SAMSUNG_BUTTON_RETURN);
        spListButtonSmartSamsung.put(R.id.ivOptionRemoteControl, Utils.SAMSUNG_BUTTON_INFO);
        spListButtonSmartSamsung.put(R.id.ivRewindRemoteControl, Utils.SAMSUNG_BUTTON_REWIND);
        spListButtonSmartSamsung.put(R.id.ivPlayAndPauseRemoteControl, Utils.SAMSUNG_BUTTON_PAUSE);
        // This overwrites the KEY_PAUSE entry put just above, so the play/pause view sends
        // KEY_PLAY.
        spListButtonSmartSamsung.put(R.id.ivPlayAndPauseRemoteControl, Utils.SAMSUNG_BUTTON_PLAY);
        spListButtonSmartSamsung.put(R.id.ivFastForwardRemoteControl, Utils.SAMSUNG_BUTTON_FF);
    }

    /**
     * A nonzero id is looked up directly, while 0 means the clicked view's own id is used. A
     * button with no row in the table sends nothing.
     */
    public void sendCommandIrTVSamsung(View view, int id) {
        SamsungIRModel irRemoteModel;
        if (id != 0) {
            irRemoteModel = spListButtonIrSamsung.get(id);
        } else {
            irRemoteModel = spListButtonIrSamsung.get(view.getId());
        }
        if (irRemoteModel != null) {
            try {
                // The frequency is stored as text and parsed here. The pattern text is split into
                // ints by Utils.convertStringToArrayInt, so "171, 171,21" gives {171, 171, 21}. A
                // bad frequency or a null irManager throws inside the try, so the error is only
                // printed and nothing is sent.
                irManager.transmit(
                        Integer.parseInt(irRemoteModel.getFrequency()),
                        Utils.convertStringToArrayInt(irRemoteModel.getPattern())
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same id rule as the IR path. The view must be non-null even when an id is given,
     * because it gives haptic feedback before the key name is looked up.
     */
    public void sendCommandSmartTVSamsung(View view, int id) {
        String keyName;
        if (spListButtonSmartSamsung == null) {
            return;
        }
        view.performHapticFeedback(1);
        if (id != 0) {
            keyName = spListButtonSmartSamsung.get(id);
        } else {
            keyName = spListButtonSmartSamsung.get(view.getId());
        }
        try {
            // Exceptions from sending are printed and are not passed on to the caller.
            SamsungControl.getInstance(context).sendKeyCode(keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before IR sending, and before isInfraredEquipped can give a real answer. The
     * service lookup uses the instance's stored Context.
     */
    public void setIrManager() {
        irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }
}

/*
 * Runs a full-screen whiteboard: a movable root layout holds a saveable layer with a background
 * ImageView and a DrawingWithBezier canvas, and several overlays sit on top of it (toolbar, colour
 * palette, brush-size slider, background picker and text editor). Every click listener routes to
 * onClick, which either applies a palette swatch through setColorforBurshorBG or dispatches by
 * view id in actionByViewID. Each choice is persisted through SystemUtil.saveDatabykey under keys
 * such as brushcolorid, brushsizeid, brushsize, selectbg_btn_id, selectbg_color, selectbg_pic and
 * cur_greenbrush_color. resetUI replays those keys once the first layout pass has finished. Pixel
 * sizes come from initrefence, which must run before any layout is built. On destroy the canvas is
 * written to internal storage as lastScreenStatus and loaded back at the next start.
 */
package com.pelvalix.whiteboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jarvislau.destureviewbinder.GestureViewBinder;
import com.pelvalix.whiteboard.seekbar.OnRangeRulerChangeListener;
import com.pelvalix.whiteboard.seekbar.RangeSeekBar;
import com.pelvalix.whiteboard.utils.BitmapUtil;
import com.pelvalix.whiteboard.utils.DoubleUtil;
import com.pelvalix.whiteboard.utils.SystemUtil;

import java.io.FileDescriptor;
import java.util.Objects;

public class WhiteBoardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate and read statically for drawable lookups and by
     * getAppContext; the btn_more branch casts it back to WhiteBoardActivity, so it must hold this
     * activity rather than an application context.
     */
    public static Context mContext;
    /**
     * The drawing surface, added to viewforsave after bgbitmap so strokes render above any
     * background picture.
     */
    public DrawingWithBezier viewfordraw;
    /**
     * 全部view层
     */
    public View viewforicons;
    private ImageView brush_black, brush_red, brush_blue, brush_green, btn_erase, btn_little, btn_middle, btn_big, btn_selectbg,
            btn_undo, btn_clear;
    public static Context getAppContext() {
        return mContext;
    }
    /**
     * viewformove is the root content view that gestures pan and zoom and that resetFristview and
     * setFristview reposition; color_view is the palette overlay built in code in onCreate.
     */
    public RelativeLayout viewformove,  color_view;
    /**
     * The centred child whose rendering (background colour, picture and strokes) becomes the
     * bitmap that is saved or shared.
     */
    public RelativeLayout viewforsave;
    /**
     * btn_selected is a marker moved beside the active drawing tool, and btn_textselected marks
     * the text tool after text is committed; only one of them is shown after a text commit.
     */
    public ImageView bgbitmap, btn_move, btn_selected,btn_textselected, btn_rectangle, btn_oval, btn_smothline;
    private ImageView btn_laser, btn_redo, btn_text, btn_marker, btn_line, btn_arrow, btn_more;
    public ImageView btn_textclear;
    public Button btn_done, btn_cancel;
    public EditText editText;
    public View edittextview;
    private View selectbg_view;
    /**
     * cur_greenbrush_color is the tint of the fourth, user-chosen brush. colorforbrushorbg decides
     * where a palette swatch goes: 1 (set by btn_green) recolours that brush, and 0 (set by
     * btn_selectbg before the picker opens its palette entry) recolours the background.
     */
    public int cur_greenbrush_color, colorforbrushorbg;
    /**
     * Pixel dimensions filled by initrefence from getScalize; the three storesize_* values also
     * act as the range boundaries for the little, middle and big size buttons.
     */
    public int handviewH, handviewH_real, morecolor_btn_w, cancelzoom_btn_w, selectbg_btn_w, storesize_little, storesize_middle,
            storesize_big, brush_w, brush_h, brush_size_w, handviewW, right_btn_w, storesize_eraser, selectbg_save_more_btn_w, selectbg_save_more_btn_h;

    private ImageView btn_save;
    private TextView sizeLabel;
    private View seekber_view;
    private RangeSeekBar rangeSeekBar;


    /**
     * When nothing has focus a detached View is created, so getWindowToken is called on an object
     * instead of on null; the request is then passed to the input method manager.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * finish() alone would leave the process alive, so System.exit(0) also ends the process after
     * the activity is closed.
     */
    public void ExitApp() {
        finish();
        System.exit(0);
    }


    /**
     * Central dispatcher keyed by view id. It runs on real clicks and is also replayed from
     * resetUI with saved ids, so every branch must work without a tap and usually re-saves its own
     * selection. Tool toggles read the canvas flag right after toggling it, to decide where the
     * selection marker goes.
     */
    @SuppressLint("RestrictedApi")
    public void actionByViewID(final int viewID) {

        if (viewID == R.id.btn_clear) {
            viewfordraw.clear();
        } //
        else if (viewID == R.id.btn_undo) {
            viewfordraw.undo();
        } //
        else if (viewID == R.id.btn_arrow) {
            // setStartArrow changes startArrow, and the marker follows it: it moves to the arrow
            // button when the flag is true and falls back to the smooth-line button when false.
            viewfordraw.setStartArrow();
            set_LayoutParams_selected(btn_arrow, viewfordraw.startArrow);
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);

        } //
        else if (viewID == R.id.btn_big) {
            // The big button accepts a saved size only if it is above storesize_big, otherwise it
            // resets to storesize_big. The seek bar works in thousandths of a size unit. Example
            // at scalize 2 (big = 12): a saved 15 stays and sets progress 15000, while a saved 8
            // becomes 12 and is stored back.
            SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_big));
            if (SystemUtil.getDatabykey("brushsize") != null
                    && !SystemUtil.getDatabykey("brushsize").equals("")) {
                if (Integer.parseInt(SystemUtil.getDatabykey("brushsize")) > storesize_big) {
                    viewfordraw.setSize(Integer.parseInt(SystemUtil.getDatabykey("brushsize")));
                    rangeSeekBar.setCurrentProgress(Integer.parseInt(SystemUtil.getDatabykey("brushsize")) * 1000);
                } else {
                    viewfordraw.setSize(storesize_big);
                    SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_big));
                    rangeSeekBar.setCurrentProgress(storesize_big * 1000);
                }

            } else {
                viewfordraw.setSize(storesize_big);
                SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_big));
                rangeSeekBar.setCurrentProgress(storesize_big * 1000);
            }

            // Only the big branch also opens the size slider; the little and middle branches just
            // change the size and the highlight.
            btn_little.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao1));
            btn_middle.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao2));
            btn_big.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao3_xuan));
            seekber_view.setVisibility(View.VISIBLE);


        } //
        else if (viewID == R.id.btn_black) {
            // Each colour branch swaps the pencil drawables so the chosen one uses bi_jian and the
            // rest bi_gai. All four tints are then reapplied, because each drawable is coloured
            // only through its SRC_ATOP filter.
            SystemUtil.saveDatabykey("brushcolorid", String.valueOf(R.id.btn_black));
            viewfordraw.setColor(Color.BLACK);
            brush_black.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_jian));
            brush_red.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_blue.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_green.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));

            brush_black.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            brush_red.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            brush_blue.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            //改變的顏色也一樣
            brush_green.setColorFilter(cur_greenbrush_color, PorterDuff.Mode.SRC_ATOP);

        } //
        else if (viewID == R.id.btn_red) {
            SystemUtil.saveDatabykey("brushcolorid", String.valueOf(R.id.btn_red));
            viewfordraw.setColor(Color.RED);
            brush_black.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_red.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_jian));
            brush_blue.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_green.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));

            brush_black.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            brush_red.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            brush_blue.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            //改變的顏色也一樣
            brush_green.setColorFilter(cur_greenbrush_color, PorterDuff.Mode.SRC_ATOP);

        } //
        else if (viewID == R.id.btn_blue) {
            SystemUtil.saveDatabykey("brushcolorid", String.valueOf(R.id.btn_blue));
            viewfordraw.setColor(Color.BLUE);
            brush_black.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_red.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_blue.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_jian));
            brush_green.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));

            brush_black.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            brush_red.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            brush_blue.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            //改變的顏色也一樣
            brush_green.setColorFilter(cur_greenbrush_color, PorterDuff.Mode.SRC_ATOP);
        } //
        else if (viewID == R.id.btn_green) {
            // Setting colorforbrushorbg to 1 before showing color_view makes the next swatch tap
            // recolour this custom brush rather than the background.
            SystemUtil.saveDatabykey("brushcolorid", String.valueOf(R.id.btn_green));
            colorforbrushorbg = 1;
            viewfordraw.setColor(cur_greenbrush_color);

            brush_black.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_red.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_blue.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_green.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_jian));

            brush_black.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            brush_red.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            brush_blue.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            //改變的顏色也一樣
            brush_green.setColorFilter(cur_greenbrush_color, PorterDuff.Mode.SRC_ATOP);

            color_view.setVisibility(View.VISIBLE);


        } //

        else if (viewID == R.id.btn_erase) {
            // Mode 0 is the eraser. onClick sets mode 1 before every dispatch, so any other button
            // returns the canvas to mode 1; mode 2 is set only when text is committed.
            viewfordraw.setmMode(0);
            btn_erase.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_xiangpicha_xuan));

        } //
        else if (viewID == R.id.btn_save) {
            save();

        } //
        else if (viewID == R.id.btn_smothline) {
            viewfordraw.selectSmoothLine();

        } else if (viewID == R.id.btn_selectbg) {
            // Setting 0 here means that if the user opens the palette from btn_selectbg_008, the
            // swatch is applied to the background.
            colorforbrushorbg = 0;
            selectbg_view.setVisibility(View.VISIBLE);

        } //
        else if (viewID == R.id.btn_selectbg_001) {
            // Solid and tiled background choices share one pattern: undo any pan or zoom, clear a
            // picked picture from bgbitmap, then paint viewforsave with a colour resource or a
            // tiled drawable.
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_001));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.color.white, "color");
            selectbg_view.setVisibility(View.GONE);

        } //
        else if (viewID == R.id.btn_selectbg_002) {
            // The id is saved before the permission check. On the next start resetUI therefore
            // treats the board as an album background, and falls back to white when no
            // selectbg_pic path is stored.
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_002));
            if (SystemUtil.checkPermission()) {
                pickImageFromAlbum();
                selectbg_view.setVisibility(View.GONE);
            }

        } //
        else if (viewID == R.id.btn_selectbg_003) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_003));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.drawable.bg_hengge, "repeat");
            selectbg_view.setVisibility(View.GONE);
        } //
        else if (viewID == R.id.btn_selectbg_004) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_004));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.drawable.bg_tiange, "repeat");
            selectbg_view.setVisibility(View.GONE);

        } //
        else if (viewID == R.id.btn_selectbg_005) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_005));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.drawable.xiwen, "repeat");
            selectbg_view.setVisibility(View.GONE);

        } //
        else if (viewID == R.id.btn_selectbg_006) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_006));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.color.cornsilk, "color");
            selectbg_view.setVisibility(View.GONE);

        } //
        else if (viewID == R.id.btn_selectbg_007) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_007));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            setBG(R.color.gainsboro, "color");
            selectbg_view.setVisibility(View.GONE);

        } //
        else if (viewID == R.id.btn_selectbg_008) {
            // Choosing a custom background colour only swaps the picker for the palette; the
            // colour is applied later, when a swatch is tapped, through setColorforBurshorBG with
            // type 0.
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_008));
            selectbg_view.setVisibility(View.GONE);
            color_view.setVisibility(View.VISIBLE);


        } //
        else if (viewID == R.id.btn_selectbg_009) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_009));
            resetFristview();
            bgbitmap.setImageBitmap(null);
            selectbg_view.setVisibility(View.GONE);
            setBG(R.drawable.bg_tianzige, "repeat");

        } //
        else if (viewID == R.id.btn_selectbg_010) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_010));

            resetFristview();
            bgbitmap.setImageBitmap(null);
            selectbg_view.setVisibility(View.GONE);
            setBG(R.drawable.bg_yingwenge, "repeat");


        } //
        else if (viewID == R.id.btn_selectbg_011) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_011));

            // Picture backgrounds make viewforsave transparent (touming) and draw the drawable in
            // bgbitmap. When the usable width is not less than the height, the bitmap is rotated
            // 90 degrees first.
            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_zuqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_zuqiu))), 90));
            }


        } //
        else if (viewID == R.id.btn_selectbg_012) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_012));

            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");


            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_lanqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_lanqiu))), 90));
            }


        } //
        else if (viewID == R.id.btn_selectbg_013) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_013));

            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_ganlanqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_ganlanqiu))), 90));
            }

        } //
        else if (viewID == R.id.btn_selectbg_014) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_014));

            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_yingshiganlanqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_yingshiganlanqiu))), 90));
            }


        } //
        else if (viewID == R.id.btn_selectbg_015) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_015));

            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_yumaoqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_yumaoqiu))), 90));
            }


        } //
        else if (viewID == R.id.btn_selectbg_016) {
            SystemUtil.saveDatabykey("selectbg_btn_id", String.valueOf(R.id.btn_selectbg_016));

            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            if (SystemUtil.getAppUsableScreenSize(this).x < SystemUtil.getAppUsableScreenSize(this).y) {
                bgbitmap.setImageBitmap(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_paiqiu))));
            } else {
                bgbitmap.setImageBitmap(BitmapUtil.adjustPhotoRotation(BitmapUtil.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bg_paiqiu))), 90));
            }


        } //
        else if (viewID == R.id.btn_more) {

            if (SystemUtil.checkPermission()) {
                // Inserts a snapshot of viewforsave into the media store, parses the returned
                // content URI string and hands it to SystemUtil.shareImg with three empty strings.
                SystemUtil.shareImg("", "", "", Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapUtil.view2Bitmap(((WhiteBoardActivity) getAppContext()).viewforsave), null, null)));
            }

        } //
        else if (viewID == R.id.btn_move) {
            // Toggles pan and zoom on the canvas; the hint toast appears only when the mode has
            // just been switched on.
            viewfordraw.setStartMove();
            set_LayoutParams_selected(btn_move, viewfordraw.startMove);
            if (viewfordraw.startMove) {
                Toast.makeText(this, getResources().getString(R.string.action_zoom), Toast.LENGTH_LONG).show();
            }

        } //
        else if (viewID == R.id.btn_rectangle) {
            // The rectangle and oval icons show a filled or outlined variant according to the
            // canvas fillmodel flag, read after the toggle.
            viewfordraw.setStartRectangle();
            set_LayoutParams_selected(btn_rectangle, viewfordraw.startRectangle);
            if (viewfordraw.fillmodel) {
                btn_rectangle.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.drawrectanglefill));

            } else {
                btn_rectangle.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.drawrectangle));

            }
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);
        } //
        else if (viewID == R.id.btn_oval) {
            viewfordraw.setStartOval();
            set_LayoutParams_selected(btn_oval, viewfordraw.startOval);
            if (viewfordraw.fillmodel) {
                btn_oval.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.drawovalfill));

            } else {
                btn_oval.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.drawoval));

            }
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);
        } //
        else if (viewID == R.id.btn_laser) {
            viewfordraw.setLaser();
            set_LayoutParams_selected(btn_laser, viewfordraw.startLaser);
            if (viewfordraw.startLaser) {
                Toast.makeText(this, getResources().getString(R.string.action_laser), Toast.LENGTH_LONG).show();
            }
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);
        } //
        else if (viewID == R.id.btn_text) {
            // Opening the editor clears startText, so the canvas does not place earlier text while
            // the user is typing.
            edittextview.setVisibility(View.VISIBLE);
            viewfordraw.startText = false;

        } //
        else if (viewID == R.id.edittextcancel) {
            hideKeyboard(this);
            edittextview.setVisibility(View.GONE);
            viewfordraw.startText = false;
        } //
        else if (viewID == R.id.edittextclear) {
            editText.setText("");
            viewfordraw.startText = false;
        } //
        else if (viewID == R.id.edittextdone) {

            // Empty input closes the editor just as cancel does. Otherwise the canvas switches to
            // mode 2 with currentText prepared by SystemUtil.apppendLineBreak, and the text marker
            // replaces the tool marker 30 px to the right of btn_text.
            if (editText.getText().toString().length() == 0) {
                hideKeyboard(this);
                edittextview.setVisibility(View.GONE);
                viewfordraw.startText = false;
            } else {
                hideKeyboard(this);
                edittextview.setVisibility(View.GONE);
                viewfordraw.setmMode(2);
                viewfordraw.startText = true;
                viewfordraw.currentText = SystemUtil.apppendLineBreak(editText.getText().toString());

                btn_selected.setVisibility(View.GONE);
                btn_textselected.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) btn_textselected.getLayoutParams();
                layoutParams2.setMargins(btn_text.getLeft() + 30, btn_text.getTop(), 0, 0);
                btn_textselected.setLayoutParams(layoutParams2);
            }


        } //
        else if (viewID == R.id.btn_line) {
            viewfordraw.setStartLine();
            set_LayoutParams_selected(btn_line, viewfordraw.startLine);
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);
        } //
        else if (viewID == R.id.btn_marker) {
            viewfordraw.setMarker();
            set_LayoutParams_selected(btn_marker, viewfordraw.startMarker);
            if (viewfordraw.startMarker) {
                Toast.makeText(this, getResources().getString(R.string.action_marker), Toast.LENGTH_LONG).show();
            }
            SystemUtil.gotoTipActivity(this, showTip, isneedTip);
        } //
        else if (viewID == R.id.btn_little) {
            // The little button keeps a saved size only within [storesize_little,
            // storesize_middle). Example at scalize 2 (little 2, middle 4): a saved 3 is kept,
            // while a saved 5 is replaced by 2 and stored back.
            viewfordraw.setSize(storesize_little);
            SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_little));
            if (SystemUtil.getDatabykey("brushsize") != null
                    && !SystemUtil.getDatabykey("brushsize").equals("")) {
                if (Integer.parseInt(SystemUtil.getDatabykey("brushsize")) >= storesize_little && Integer.parseInt(SystemUtil.getDatabykey("brushsize")) < this.storesize_middle) {
                    viewfordraw.setSize(Integer.parseInt(SystemUtil.getDatabykey("brushsize")));
                    rangeSeekBar.setCurrentProgress(Integer.parseInt(SystemUtil.getDatabykey("brushsize")) * 1000);
                } else {
                    viewfordraw.setSize(storesize_little);
                    SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_little));
                    rangeSeekBar.setCurrentProgress(storesize_little * 1000);
                }

            } else {
                viewfordraw.setSize(storesize_little);
                SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_little));
                rangeSeekBar.setCurrentProgress(storesize_little * 1000);
            }

            //清空其他狀態
            btn_little.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao1_xuan));
            btn_middle.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao2));
            btn_big.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao3));

        } //
        else if (viewID == R.id.btn_middle) {
            // The middle button keeps a saved size only within [storesize_middle, storesize_big),
            // so at scalize 2 a saved 4 to 11 survives and anything else becomes 4.
            SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_middle));

            if (SystemUtil.getDatabykey("brushsize") != null
                    && !SystemUtil.getDatabykey("brushsize").equals("")) {
                if (Integer.parseInt(SystemUtil.getDatabykey("brushsize")) >= storesize_middle && Integer.parseInt(SystemUtil.getDatabykey("brushsize")) < this.storesize_big) {
                    viewfordraw.setSize(Integer.parseInt(SystemUtil.getDatabykey("brushsize")));
                    rangeSeekBar.setCurrentProgress(Integer.parseInt(SystemUtil.getDatabykey("brushsize")) * 1000);
                } else {
                    viewfordraw.setSize(storesize_middle);
                    SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_middle));
                    rangeSeekBar.setCurrentProgress(storesize_middle * 1000);
                }
            } else {
                viewfordraw.setSize(storesize_middle);
                SystemUtil.saveDatabykey("brushsize", String.valueOf(storesize_middle));
                rangeSeekBar.setCurrentProgress(storesize_middle * 1000);
            }

            btn_little.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao1));
            btn_middle.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao2_xuan));
            btn_big.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.icon_daxiao3));

        } //
        else if (viewID == R.id.btn_redo) {
            viewfordraw.redo();
        }
    }

    /**
     * Chooses padding by the shorter usable screen side: above 1000 px gives 30, otherwise 10.
     */
    public double getSpacing() {
        int min = Math.min(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        if (min > 1000) {
            return 30.00;
        }
        return 10.00;
    }

    /**
     * Same rule as getSpacing but yields 20 on large screens.
     */
    public double getSpacing_right() {
        int min = Math.min(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        if (min > 1000) {
            return 20.00;
        }
        return 10.00;
    }

    /**
     * Scale factor relative to a 480 px shorter side, capped at 2. Example: 720 px gives 1.5, and
     * 1080 px gives 2.25, capped to 2.
     */
    public double getScalize() {
        int min = Math.min(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        double scalize = min / 480.00;
        if (scalize > 2.00) {
            scalize = 2.00;
        }
        return scalize;
    }

    /**
     * Result traced by range: a shorter side of 1440 px or less gives min(side/480, 1.5), and a
     * larger side gives 2, because side/480 is already above 3 there. Examples: 600 gives 1.25,
     * 720 and 1440 give 1.5, and 1600 gives 2.
     */
    public double getBigviewScalize() {
        int min = Math.min(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        double scalize = min / 480.00;
        if (min > 1440) {
            if (scalize > 2.00) {
                scalize = 2.00;
            }
        }
        if (min >= 1440 && min != 1440) {
            //原來的
        } else {
            if (scalize > 1.5) {
                scalize = 1.5;
            }
        }
        return scalize;
    }

    /**
     * Each dimension is a base value multiplied by getScalize and converted with
     * DoubleUtil.doubletoInt. At scalize 2: handviewH 142, morecolor_btn_w 80, storesize_eraser
     * 60, little 2, middle 4, big 12.
     */
    public void initrefence() {
        double scalize = getScalize();

        handviewH = DoubleUtil.doubletoInt(DoubleUtil.mul(71.00, scalize));
        handviewH_real = DoubleUtil.doubletoInt(DoubleUtil.mul(71.00, scalize));

        morecolor_btn_w = DoubleUtil.doubletoInt(DoubleUtil.mul(40.00, scalize));

        cancelzoom_btn_w = DoubleUtil.doubletoInt(DoubleUtil.mul(90.00, scalize));

        selectbg_btn_w = DoubleUtil.doubletoInt(DoubleUtil.mul(55.00, scalize));

        storesize_eraser = DoubleUtil.doubletoInt(DoubleUtil.mul(30.00, scalize));

        storesize_little = DoubleUtil.doubletoInt(DoubleUtil.mul(1.00, scalize));

        storesize_middle = DoubleUtil.doubletoInt(DoubleUtil.mul(2.00, scalize));

        storesize_big = DoubleUtil.doubletoInt(DoubleUtil.mul(6.00, scalize));

        brush_w = DoubleUtil.doubletoInt(DoubleUtil.mul(36.00, scalize));

        brush_h = DoubleUtil.doubletoInt(DoubleUtil.mul(71.00, scalize));

        brush_size_w = DoubleUtil.doubletoInt(DoubleUtil.mul(35.00, scalize));

        handviewW = DoubleUtil.doubletoInt(DoubleUtil.mul(50.00, scalize));

        right_btn_w = DoubleUtil.doubletoInt(DoubleUtil.mul(45.00, scalize));

        selectbg_save_more_btn_w = DoubleUtil.doubletoInt(DoubleUtil.mul(45.00, scalize));

        selectbg_save_more_btn_h = DoubleUtil.doubletoInt(DoubleUtil.mul(32.00, scalize));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回傳失敗則返回錯誤訊息
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                // 取消選取
                Toast.makeText(this, "取消选择", Toast.LENGTH_LONG).show();
                return;
            } else {
                // result code 出了問題
                Toast.makeText(this, "发生问题", Toast.LENGTH_LONG).show();
                return;
            }
        }

        try {
            // 取得圖檔的路徑位置
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            //重新初始化
            resetFristview();
            selectbg_view.setVisibility(View.GONE);
            setBG(R.color.touming, "color");

            // Android 使用特定網址取得圖像名稱
            Cursor cursor = this.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_TAKEN,
                            MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.DISPLAY_NAME
                    },
                    null,
                    null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // 顯示到 ImageView 上
            if (cursor.moveToFirst()) {
                // From API level Q the picture is decoded through a read-only file descriptor. The
                // DATA column is still stored as selectbg_pic so resetUI can reload it at the next
                // start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ParcelFileDescriptor parcelFileDescriptor =
                            getContentResolver().openFileDescriptor(uri, "r");
                    if (parcelFileDescriptor != null) {
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                        bgbitmap.setImageBitmap(image);
                    }

                    Cursor cursor_pic = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor_pic != null) {
                        if (cursor_pic.moveToFirst()) {
                            SystemUtil.saveDatabykey("selectbg_pic", cursor_pic.getString(cursor_pic.getColumnIndex(filePathColumn[0])));
                        }
                        cursor_pic.close();
                    }

                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                    return;
                } else {
                    // Before Q the DATA column gives a file path, which is both saved and decoded
                    // directly.
                    Cursor cursor_png = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor_png.moveToFirst();
                    int columnIndex_png = cursor_png.getColumnIndex(filePathColumn[0]);
                    String picturePath_png = cursor_png.getString(columnIndex_png);
                    SystemUtil.saveDatabykey("selectbg_pic", picturePath_png);
                    cursor_png.close();
                    Bitmap image = BitmapFactory.decodeFile(picturePath_png);
                    bgbitmap.setImageBitmap(image);
                }
            }
        } catch (Exception exc) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        viewfordraw.setmMode(1);

        if (v.getTag() != null && v.getTag().toString().equals("color_view")) {
            color_view.setVisibility(View.GONE);
        }
        if (v.getTag() != null && v.getTag().toString().equals("color")) {
            // A swatch's id is its index in SystemUtil.getColorIds() (assigned in the onCreate
            // loop), so the lookup turns the tap back into a colour resource id.
            setColorforBurshorBG(colorforbrushorbg, SystemUtil.getColorIds()[v.getId()]);
        }

        if (v.getTag() == null || v.getTag().toString().equals("pay") || v.getTag().toString().equals("nopay") || v.getTag().toString().equals("")) {
            actionByViewID(v.getId());
        }
    }


    /**
     * Kept as fields so the root and save layers can be resized later through their layout params.
     */
    RelativeLayout.LayoutParams layoutParams_viewformove, layoutParams_viewforsave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        mContext = this;
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The saved custom brush colour is a colour int; without one, palette entry 11 is the
        // default.
        if (SystemUtil.getDatabykey("cur_greenbrush_color") != null
                && !SystemUtil.getDatabykey("cur_greenbrush_color").equals("")) {
            cur_greenbrush_color = Integer.parseInt(SystemUtil.getDatabykey("cur_greenbrush_color"));
        } else {
            cur_greenbrush_color = ContextCompat.getColor(this, SystemUtil.getColorIds()[11]);
        }
        initrefence();
        double scalize = getScalize();
        // Root and save layers are both sized to the usable screen, so the save layer starts out
        // covering the root exactly until gestures move it.
        layoutParams_viewformove = new RelativeLayout.LayoutParams(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);

        layoutParams_viewformove.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        viewformove = new RelativeLayout(this);

        viewformove.setBackgroundColor(ContextCompat.getColor(this, R.color.defaultBG));

        viewformove.setLayoutParams(layoutParams_viewformove);

        viewformove.setX(0);
        viewformove.setY(0);
        setContentView(viewformove);

        layoutParams_viewforsave = new RelativeLayout.LayoutParams(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        //放置到中間
        layoutParams_viewforsave.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        viewforsave = new RelativeLayout(this);
        viewforsave.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        viewforsave.setLayoutParams(layoutParams_viewforsave);
        viewformove.addView(viewforsave);

        RelativeLayout.LayoutParams layoutParams_center = new RelativeLayout.LayoutParams(SystemUtil.getAppUsableScreenSize(this).x, SystemUtil.getAppUsableScreenSize(this).y);
        layoutParams_center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bgbitmap = new ImageView(this);
        bgbitmap.setLayoutParams(layoutParams_center);
        viewforsave.addView(bgbitmap);

        viewfordraw = new DrawingWithBezier(mContext);
        viewforsave.addView(viewfordraw);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The toolbar layout is added as a separate content layer over the board; the findViewById
        // calls below resolve across every added content view.
        viewforicons = LayoutInflater.from(mContext).inflate(R.layout.viewforicons, null);
        layoutParams.setMargins(0, 0, 0, 0);
        addContentView(viewforicons, layoutParams);
        viewforicons.setVisibility(View.VISIBLE);
        brush_black = findViewById(R.id.btn_black);
        brush_black.setOnClickListener(this);
        brush_red = findViewById(R.id.btn_red);
        brush_red.setOnClickListener(this);
        brush_blue = findViewById(R.id.btn_blue);
        brush_blue.setOnClickListener(this);
        brush_green = findViewById(R.id.btn_green);
        brush_green.setOnClickListener(this);
        btn_erase = findViewById(R.id.btn_erase);
        btn_erase.setOnClickListener(this);
        btn_erase.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bi_xiangpicha_gai));
        btn_little = findViewById(R.id.btn_little);
        btn_little.setOnClickListener(this);
        btn_middle = findViewById(R.id.btn_middle);
        btn_middle.setOnClickListener(this);
        btn_big = findViewById(R.id.btn_big);
        btn_big.setOnClickListener(this);
        btn_selectbg = findViewById(R.id.btn_selectbg);
        btn_selectbg.setOnClickListener(this);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        btn_more = findViewById(R.id.btn_more);
        btn_more.setOnClickListener(this);
        btn_undo = findViewById(R.id.btn_undo);
        btn_undo.setOnClickListener(this);
        btn_redo = findViewById(R.id.btn_redo);
        btn_redo.setOnClickListener(this);
        btn_clear = findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(this);
        btn_move = findViewById(R.id.btn_move);
        btn_move.setOnClickListener(this);
        btn_text = findViewById(R.id.btn_text);
        btn_text.setOnClickListener(this);

        btn_laser = findViewById(R.id.btn_laser);
        btn_laser.setOnClickListener(this);


        btn_marker = findViewById(R.id.btn_marker);
        btn_marker.setOnClickListener(this);

        btn_line = findViewById(R.id.btn_line);
        btn_line.setOnClickListener(this);

        btn_arrow = findViewById(R.id.btn_arrow);
        btn_arrow.setOnClickListener(this);


        btn_rectangle = findViewById(R.id.btn_rectangle);
        btn_rectangle.setOnClickListener(this);
        btn_oval = findViewById(R.id.btn_oval);
        btn_oval.setOnClickListener(this);
        btn_smothline = findViewById(R.id.btn_smothline);
        btn_smothline.setOnClickListener(this);

        btn_selected = findViewById(R.id.btn_selected);
        btn_selected.setVisibility(View.GONE);


        btn_textselected = findViewById(R.id.btn_textselected);
        btn_textselected.setVisibility(View.GONE);


        color_view = new RelativeLayout(this);
        color_view.setBackgroundColor(ContextCompat.getColor(this, R.color.defaultbgcolor));
        color_view.setTag("color_view");

        color_view.setOnClickListener(this);

        // Palette grid with 8 swatches per row, horizontally centred. Example at scalize 2 on a
        // 1080 px width: swatch 80, spacing 20, row width 8×80 + 7×20 = 780, and startx = (1080 −
        // 780)/2 = 150.
        int spacing = DoubleUtil.doubletoInt(DoubleUtil.mul(10.00, scalize));

        int sumwidth = (morecolor_btn_w * 8 + spacing * 7);
        int startx = (SystemUtil.getAppUsableScreenSize(this).x - sumwidth) / 2;

        int starty = spacing * 4;
        int i = 0;

        for (int colorid : SystemUtil.getColorIds()) {
            View swatch = LayoutInflater.from(this).inflate(R.layout.buttonformorecolor, null);

            swatch.setLayoutParams(new LinearLayout.LayoutParams(morecolor_btn_w, morecolor_btn_w));

            // Column is i % 8 and row is i / 8 (integer division), each step being one swatch plus
            // one gap; swatch 9 sits in column 1 of row 1.
            swatch.setX(startx + i % 8 * (morecolor_btn_w + spacing));
            swatch.setY(starty + Math.round(i / 8) * (morecolor_btn_w + spacing));
            swatch.setTag("color");
            // The id equals the index on purpose; onClick uses it to find the colour resource
            // again.
            swatch.setId(i);
            swatch.setBackgroundColor(ContextCompat.getColor(this, colorid));
            String colorText = colorid + "";

            swatch.setOnClickListener(this);
            color_view.addView(swatch);
            i++;
        }

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(SystemUtil.getAppSpacingWidth(this, 0), SystemUtil.getAppUsableScreenSize(this).y);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Top margin places the palette above the toolbar. It subtracts 8 spacings, 6 swatch rows
        // and 5 gaps, plus the toolbar height and the status bar. At scalize 2 on a 1920 px height
        // that is 1920 − 740 − 142 − statusBar.
        int xyMar = SystemUtil.getAppUsableScreenSize(this).y - (spacing * 8 + morecolor_btn_w * 6 + spacing * 5) - handviewH_real - SystemUtil.getStatusBarHeight();
        layoutParams2.setMargins(0, xyMar, 0, 0);

        addContentView(color_view, layoutParams2);
        color_view.setVisibility(View.GONE);

        // The size slider panel is a fixed 480 px tall, with its top margin 440 px plus the status
        // bar above the bottom of the usable screen.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(SystemUtil.getAppSpacingWidth(this, 0), 480);
        seekber_view = LayoutInflater.from(mContext).inflate(R.layout.viewforsize, null);
        layoutParams3.setMargins(0, SystemUtil.getAppUsableScreenSize(this).y - 440 - SystemUtil.getStatusBarHeight(), 10, 0);

        addContentView(seekber_view, layoutParams3);

        rangeSeekBar = findViewById(R.id.seekbar_money);
        sizeLabel = findViewById(R.id.tv_money);
        rangeSeekBar.setOnRangeRulerChangeListener(new OnRangeRulerChangeListener() {
            @Override
            public void onValueChanged(int value) {
                int drawingsize = value / 1000;
                if (drawingsize == 0) {
                    drawingsize = 1;
                }
                sizeLabel.setText(drawingsize + "");
                if (drawingsize >= storesize_little && drawingsize < storesize_middle) {
                    SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_little));
                    btn_little.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao1_xuan));
                    btn_middle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao2));
                    btn_big.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao3));

                } else if (drawingsize >= storesize_middle && drawingsize < storesize_big) {
                    SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_middle));
                    btn_little.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao1));
                    btn_middle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao2_xuan));
                    btn_big.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao3));

                } else if (drawingsize >= storesize_big) {
                    SystemUtil.saveDatabykey("brushsizeid", String.valueOf(R.id.btn_big));
                    btn_little.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao1));
                    btn_middle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao2));
                    btn_big.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_daxiao3_xuan));

                }

                viewfordraw.setSize(drawingsize);
                SystemUtil.saveDatabykey("brushsize", String.valueOf(drawingsize));
                String size = drawingsize + "";
            }
        });

        // Tapping the slider panel outside the bar closes it.
        seekber_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View even) {
                seekber_view.setVisibility(View.GONE);
            }
        });

        seekber_view.setVisibility(View.GONE);

        double scalize_bigview = getBigviewScalize();
        // Picker height is the scaled inner spacing, four button rows, the toolbar and the status
        // bar. The top margin pins the panel to the bottom; in landscape it is moved down by one
        // status-bar height.
        double height = getResources().getDimensionPixelSize(R.dimen.selectbgbtnkongjisize) * scalize_bigview + getResources().getDimensionPixelSize(R.dimen.selectbgbtnsize) * 4 + handviewH_real + SystemUtil.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(SystemUtil.getAppSpacingWidth(this, 0), DoubleUtil.doubletoInt(height));
        selectbg_view = LayoutInflater.from(mContext).inflate(R.layout.viewforselectbg, null);
        int xyMar2;
        if (SystemUtil.isPORTRAIT()) {
            xyMar2 = 0;
        } else {
            xyMar2 = SystemUtil.getStatusBarHeight();
        }
        layoutParams4.setMargins(0, SystemUtil.getAppUsableScreenSize(this).y - DoubleUtil.doubletoInt(height) + xyMar2, 0, 0);
        addContentView(selectbg_view, layoutParams4);
        selectbg_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectbg_view.setVisibility(View.GONE);
            }
        });

        selectbg_view.setVisibility(View.GONE);
        View img_view_big = findViewById(R.id.selectbg_view_middle);
        // The centre area of the picker is scaled by the same factor used in its height, so the
        // buttons fit the reserved space.
        img_view_big.setScaleX(DoubleUtil.doubletoFloat(scalize_bigview));
        img_view_big.setScaleY(DoubleUtil.doubletoFloat(scalize_bigview));

        ImageView btn_selectbg_001 = findViewById(R.id.btn_selectbg_001);
        btn_selectbg_001.setOnClickListener(this);


        ImageView btn_selectbg_002 = findViewById(R.id.btn_selectbg_002);
        btn_selectbg_002.setOnClickListener(this);

        ImageView btn_selectbg_003 = findViewById(R.id.btn_selectbg_003);
        btn_selectbg_003.setOnClickListener(this);


        ImageView btn_selectbg_004 = findViewById(R.id.btn_selectbg_004);
        btn_selectbg_004.setOnClickListener(this);

        ImageView btn_selectbg_005 = findViewById(R.id.btn_selectbg_005);
        btn_selectbg_005.setOnClickListener(this);

        ImageView btn_selectbg_006 = findViewById(R.id.btn_selectbg_006);
        btn_selectbg_006.setOnClickListener(this);

        ImageView btn_selectbg_007 = findViewById(R.id.btn_selectbg_007);
        btn_selectbg_007.setOnClickListener(this);

        ImageView btn_selectbg_008 = findViewById(R.id.btn_selectbg_008);
        btn_selectbg_008.setOnClickListener(this);

        ImageView btn_selectbg_009 = findViewById(R.id.btn_selectbg_009);
        btn_selectbg_009.setOnClickListener(this);

        ImageView btn_selectbg_010 = findViewById(R.id.btn_selectbg_010);
        btn_selectbg_010.setOnClickListener(this);

        ImageView btn_selectbg_011 = findViewById(R.id.btn_selectbg_011);
        btn_selectbg_011.setOnClickListener(this);
        ImageView btn_selectbg_012 = findViewById(R.id.btn_selectbg_012);
        btn_selectbg_012.setOnClickListener(this);

        ImageView btn_selectbg_013 = findViewById(R.id.btn_selectbg_013);
        btn_selectbg_013.setOnClickListener(this);
        ImageView btn_selectbg_014 = findViewById(R.id.btn_selectbg_014);
        btn_selectbg_014.setOnClickListener(this);

        ImageView btn_selectbg_015 = findViewById(R.id.btn_selectbg_015);
        btn_selectbg_015.setOnClickListener(this);

        ImageView btn_selectbg_016 = findViewById(R.id.btn_selectbg_016);
        btn_selectbg_016.setOnClickListener(this);

        // Full-screen text editor overlay, hidden until btn_text is tapped; its done, cancel and
        // clear buttons route through onClick like the toolbar.
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        edittextview = LayoutInflater.from(mContext).inflate(R.layout.edittext, null);
        layoutParams5.setMargins(0, 0, 0, 0);
        addContentView(edittextview, layoutParams5);
        edittextview.setVisibility(View.GONE);

        editText = findViewById(R.id.editTextTextPersonName);
        btn_done = findViewById(R.id.edittextdone);
        btn_cancel = findViewById(R.id.edittextcancel);
        btn_textclear = findViewById(R.id.edittextclear);
        btn_done.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_textclear.setOnClickListener(this);
        resetUI();


    }

    /**
     * Opens the system image picker on external images; the result arrives through
     * mediaStoreActivityResultLauncher.
     */
    public void pickImageFromAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);  // 設定 action
        // 來源類型設定為系統儲存空間上的圖檔
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mediaStoreActivityResultLauncher.launch(intent);
    }

    /**
     * Undoes pan and zoom by moving the root back to the origin at full usable size; every
     * background change calls this first.
     */
    public void resetFristview() {
        viewformove.setX(0);
        viewformove.setY(0);
        ViewGroup.LayoutParams layoutParams = viewformove.getLayoutParams();
        layoutParams.width = SystemUtil.getAppUsableScreenSize(this).x;
        layoutParams.height = SystemUtil.getAppUsableScreenSize(this).y;
        viewformove.setLayoutParams(layoutParams);
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the activity-result API requires. Results are forwarded to
     * onActivityResult with request code 0.
     */
    ActivityResultLauncher<Intent> mediaStoreActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    WhiteBoardActivity.this.onActivityResult(0, o.getResultCode(), o.getData());
                }
            });

    /**
     * showTip and isneedTip are passed unchanged to SystemUtil.gotoTipActivity by the tool
     * branches.
     */
    public boolean showTip = true;
    public boolean isneedTip = false;
    public boolean disagree = false;

    /**
     * Assigned inside the layout listener in resetUI, where it holds the firstrun flag.
     */
    SharedPreferences prefs = null;

    public void resetUI() {


        GestureViewBinder.bind(this, viewformove,
                viewforsave).setFullGroup(true);


        // The saved album picture is decoded up front, sampled to the screen size, and used only
        // if the saved background is the album choice.
        Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFilePath(SystemUtil.getDatabykey("selectbg_pic"), SystemUtil.getAppUsableScreenSize(this).x,
                SystemUtil.getAppUsableScreenSize(this).y);

        ViewTreeObserver viewTreeObserver = viewforicons.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewfordraw.setmEraserSize(storesize_eraser);
                viewfordraw.setmMode(1);
                prefs = getSharedPreferences("com.pelvalix.whiteboard", 0);
                // On the first run red and middle are applied and saved, so later runs can parse
                // brushcolorid and brushsizeid. commit() writes the flag synchronously.
                if (prefs.getBoolean("firstrun", true)) {
                    actionByViewID(R.id.btn_red);
                    actionByViewID(R.id.btn_middle);
                    prefs.edit().putBoolean("firstrun", false).commit();
                } else {
                    actionByViewID(Integer.parseInt(SystemUtil.getDatabykey("brushcolorid")));
                    actionByViewID(Integer.parseInt(SystemUtil.getDatabykey("brushsizeid")));
                }

                if (SystemUtil.getDatabykey("selectbg_btn_id") != null
                        && !SystemUtil.getDatabykey("selectbg_btn_id").equals("")) {
                    // Two background choices need data beyond the id: 008 restores its saved
                    // colour resource, and 002 restores the decoded picture, falling back to
                    // white. Every other saved id is replayed through actionByViewID.
                    if (Integer.parseInt(SystemUtil.getDatabykey("selectbg_btn_id")) == R.id.btn_selectbg_008 && SystemUtil.getDatabykey("selectbg_btn_id") != null
                            && !SystemUtil.getDatabykey("selectbg_btn_id").equals("")) {
                        if (SystemUtil.getDatabykey("selectbg_color") != null
                                && !SystemUtil.getDatabykey("selectbg_color").equals("")) {

                            setBG(Integer.parseInt(SystemUtil.getDatabykey("selectbg_color")), "color");
                        } else {
                            setBG(R.color.white, "color");
                        }
                    } else if (Integer.parseInt(SystemUtil.getDatabykey("selectbg_btn_id")) == R.id.btn_selectbg_002 && SystemUtil.getDatabykey("selectbg_btn_id") != null
                            && !SystemUtil.getDatabykey("selectbg_btn_id").equals("")) {

                        if (SystemUtil.getDatabykey("selectbg_pic") != null
                                && !SystemUtil.getDatabykey("selectbg_pic").equals("")) {
                            try {
                                if (bitmap != null) {
                                    bgbitmap.setImageBitmap(bitmap);
                                } else {
                                    setBG(R.color.white, "color");
                                }
                            } catch (Exception e) {
                                setBG(R.color.white, "color");
                            }
                        } else {
                            setBG(R.color.white, "color");
                        }
                    } else {
                        actionByViewID(Integer.parseInt(SystemUtil.getDatabykey("selectbg_btn_id")));
                    }
                } else {
                    setBG(R.color.white, "color");
                }
                // Smooth line is selected last, so it wins over any tool state restored above, and
                // the open overlays are hidden.
                actionByViewID(R.id.btn_smothline);
                resetUIStartTouch();

                // The listener removes itself, so this restoration runs only once; later layouts
                // would otherwise reset the user's choices.
                viewforicons.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Loads the canvas snapshot saved in onDestroy only after colour, size and
                // background are in place.
                viewfordraw.LoadlastScreenStatus(mContext, "lastScreenStatus");
            }
        });

    }

    /**
     * Hides the palette, size slider and background picker together.
     */
    public void resetUIStartTouch() {
        color_view.setVisibility(View.GONE);
        seekber_view.setVisibility(View.GONE);
        selectbg_view.setVisibility(View.GONE);
    }


    /**
     * Puts the eraser and save icons back to their unselected drawables.
     */
    public void resetUIafterTouch() {
        btn_erase.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bi_xiangpicha_gai));
        btn_save.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_save));

    }

    /**
     * Saves a snapshot of viewforsave (background plus strokes) to the gallery under a name from
     * DoubleUtil.createRandom(false, 8), and only when the permission check passes.
     */
    public void save() {
        if (SystemUtil.checkPermission()) {
            BitmapUtil.saveBmp2Gallery(BitmapUtil.view2Bitmap(viewforsave), DoubleUtil.createRandom(false, 8));
        }

    }

    @SuppressLint("RestrictedApi")
    public void setColorforBurshorBG(int type, int resource) {
        if (type == 1) {
            cur_greenbrush_color = ContextCompat.getColor(this, resource);
            viewfordraw.setColor(cur_greenbrush_color);
            brush_black.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_red.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_blue.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_gai));
            brush_green.setImageDrawable(ContextCompat.getDrawable(WhiteBoardActivity.mContext, R.drawable.bi_jian));

            brush_black.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            brush_red.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            brush_blue.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            //改變的顏色也一樣
            brush_green.setColorFilter(cur_greenbrush_color, PorterDuff.Mode.SRC_ATOP);

            // If the swatch is black, red or blue, the custom brush goes back to palette entry 11
            // and the matching fixed brush is selected by routing through onClick as if it were
            // tapped. That path reapplies the tints with the reset colour.
            if (resource == R.color.black) {
                cur_greenbrush_color = ContextCompat.getColor(this, SystemUtil.getColorIds()[11]);

                onClick(brush_black);
            } else if (resource == R.color.red) {
                cur_greenbrush_color = ContextCompat.getColor(this, SystemUtil.getColorIds()[11]);
                onClick(brush_red);
            } else if (resource == R.color.blue) {
                cur_greenbrush_color = ContextCompat.getColor(this, SystemUtil.getColorIds()[11]);
                onClick(brush_blue);
            }
            // The resulting colour int is saved here, so the custom brush keeps its tint across
            // restarts.
            SystemUtil.saveDatabykey("cur_greenbrush_color", String.valueOf(cur_greenbrush_color));
        } else {
            resetFristview();

            bgbitmap.setImageBitmap(null);

            setBG(resource, "color");
            selectbg_view.setVisibility(View.GONE);
            SystemUtil.saveDatabykey("selectbg_color", String.valueOf(resource));

        }
        // Runs for both types, so the palette closes after any swatch.
        color_view.setVisibility(View.GONE);
    }

    public void setBG(int resource, String type) {

        switch (type) {
            case "color":
                viewforsave.setBackgroundColor(ContextCompat.getColor(mContext, resource));
                break;
            case "norepeat": {
                viewforsave.setBackgroundResource(resource);
            }
            break;
            case "repeat": {
                Resources res = getResources();
                Bitmap b = BitmapFactory.decodeResource(res, resource);
                BitmapDrawable bd = new BitmapDrawable(getResources(), b);
                bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                bd.setDither(true);
                viewforsave.setBackground(bd);
            }
            break;
            default:
                viewforsave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.defaultcolor));

                break;
        }


    }

    /**
     * Centres the root vertically in the space above the navigation bar. Example: usable height
     * 1920, navigation bar 120 and height 1200 give y = 300.
     */
    public void setFristview(int height) {
        viewformove.setY((SystemUtil.getAppUsableScreenSize(this).y - SystemUtil.getNavigationBarHeight() - height) / 2);
        ViewGroup.LayoutParams layoutParams = viewformove.getLayoutParams();
        layoutParams.height = height;
        viewformove.setLayoutParams(layoutParams);
    }

    /**
     * Moves btn_selected 30 px right of the given button when link is true, otherwise beside the
     * smooth-line button. A null button changes nothing.
     */
    public void set_LayoutParams_selected(final ImageView btn, boolean link) {
        ImageView btn1;
        if (btn == null) {
            return;
        }
        if (link) {
            btn1 = btn;
        } else {
            btn1 = btn_smothline;
        }

        btn_selected.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btn_selected.getLayoutParams();
        layoutParams.setMargins(btn1.getLeft() + 30, btn1.getTop(), 0, 0);
        btn_selected.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BitmapUtil.saveInternalBitmap(mContext,BitmapUtil.view2Bitmap(viewfordraw),"lastScreenStatus");
        //釋放背景
        getWindow().setBackgroundDrawable(null);
        viewfordraw.deleteHistoryImages();
    }




    @Override
    public void onStop() {
        super.onStop();
    }

}

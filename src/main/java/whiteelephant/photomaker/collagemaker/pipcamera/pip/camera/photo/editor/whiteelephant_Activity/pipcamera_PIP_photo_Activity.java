/*
 * Photo editor activity that loads one picture, lays sticker views over it on a frame layout, and
 * offers a text tool in a reusable dialog. onCreate builds the views, both dialogs and their
 * listener objects. It decodes the picture from a URI in BitmapUtils or from a temp camera file,
 * keeps a mutable copy, and starts LoadImageTask. Listener classes reach back into the activity
 * through public fields and the static helpers. Saving branches on actionMode: 0 opens the grid
 * picker, whose result comes back as request code 5, and 1 writes the cropped canvas as a JPEG.
 * Only one sticker at a time is in edit mode, and activeOverlay points to it.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import listener.ShadowRadiusSeekListener;
import listener.ColorButtonClickListener;
import listener.TextureItemClickListener;
import listener.OpacitySeekListener;
import listener.CancelClickListener;
import listener.ApplyClickListener;
import listener.AdDialogListener;
import listener.ConfirmDialogListener;
import listener.StickerOperationListener;
import listener.ColorDialogCloseListener;
import listener.ColorItemClickListener;
import listener.LoadImageTask;
import listener.DismissListener;
import listener.DelayedRunnable;
import listener.AdCloseListener;
import listener.LayerClickListener;
import listener.RotateClickListener;
import listener.RightToolClickListener;
import listener.FlipClickListener;
import listener.OptionsClickListener;
import listener.FilterClickListener;
import listener.FontClickListener;
import listener.MainSeekListener;
import listener.ImageSourceListener;
import listener.DoneClickListener;
import listener.HiddenClickListener;
import listener.AlignClickListener;
import listener.ClearClickListener;
import listener.SaveClickListener;
import listener.ShadowOffsetSeekListener;

import common.BitmapUtils;
import common.TypefaceAdapter;
import common.MainAdapter;

import adapter.ColorAdapter;
import adapter.TextureAdapter;

import app.promo.AppConfig;

import effects.BlurHelper;

import loading.DialogCallback;
import loading.ProgressLoadingDialog;

import panel.StickerPanel;

import sticker.StickerView;

import text.FileNames;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import callback.FontSelectListener;
import callback.ActionListener;

import dialog.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Util.PanZoomViewDraw;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_mytouch.pipcamera_HorizontalListView;

/**
 * Editor screen that puts the chosen photo into a frame, with sticker overlays and a text tool. It
 * is also the font picker's FontSelectListener, so setFont receives indexes into typefaces.
 */
public class pipcamera_PIP_photo_Activity extends Activity implements ActionListener, FontSelectListener {

    private static final String TAG = "TAG";
    /**
     * Static, so it outlives any one instance. Result code 5 rewrites it from the "fromAsset"
     * extra, and in cases 3 and 4 it decides whether a newly decoded photo starts LoadImageTask.
     */
    public static boolean assetMode = true;
    /**
     * Set by handleSaveAction in save mode to the cropped canvas image, which may be null. Being
     * static, it is readable without a reference to the activity.
     */
    public static Bitmap capturedBitmap;
    /**
     * Taken from the "position" extra of the grid picker result, or 0 when that extra is absent.
     */
    public static int assetPosition;
    /**
     * Decode bounds for the source photo, scaled in onCreate from the screen size. Width follows
     * screen height and height follows screen width.
     */
    public int targetWidth;
    public int targetHeight;
    public ArrayList<Typeface> typefaces;
    public TypefaceAdapter typefaceAdapter;
    public RecyclerView fontList;
    public int screenHeight;
    public pipcamera_HorizontalListView textureList;
    public ImageView applyButton;
    public LinearLayout rightToolLayout;
    public ImageView rotateButton;
    public ImageView toolImageButton;
    public LinearLayout inputRow;
    public File tempFile;
    public MainAdapter mainAdapter;
    public int layerCount;
    public ColorAdapter colorAdapter;
    public int stickerCount;
    public Bitmap previewBitmap;
    public Bitmap spareBitmap;
    public StickerPanel stickerPanel;
    /**
     * 0 (the default) makes handleSaveAction open the grid picker; prepareSave sets it to 1, which
     * makes the same call save the canvas.
     */
    public int actionMode;
    public DisplayMetrics displayMetrics;
    public FrameLayout.LayoutParams stickerLayout;
    public ProgressDialog progressDialog;
    public Uri imageUri;
    public ProgressLoadingDialog loadingDialog;
    public LinearLayout alignPanel;
    public EditText textInput;
    public Shader mTextShader;
    public FrameLayout textContainer;
    public SeekBar shadowOffsetSeekBar;
    public LinearLayout layerLayout;
    public SeekBar shadowRadiusSeekBar;
    public TextView text_sample;
    public SeekBar opacitySeekBar;
    public Bitmap blurredBitmap;
    public LinearLayout optionsLayout;
    public SeekBar mainSeekBar;
    public int textColor;
    public ImageView btcancel;
    /**
     * The sticker currently in edit mode, or null before the first sticker is added. Every
     * selection path turns the previous one off before replacing it, so at most one is in edit
     * mode.
     */
    public StickerView activeOverlay;
    public ImageView flipButton;
    public LinearLayout filterLayout;
    public String inputText;
    public ImageView btalign;
    public LinearLayout fontLayout;
    public ImageView colorButton;
    public Bitmap sourceBitmap;
    public ImageView btclear;
    public Bitmap scaledPreview;
    public ImageView hiddenbtn;
    public Dialog textDialog;
    public Dialog colorDialog;
    public TextureAdapter textureAdapter;
    public File appFolder;
    public ArrayList<String> textureNames;
    public TextView text_done;
    public BlurHelper blurHelper;
    public ImageView btsave;
    public int screenWidth;
    public Bitmap overlayBitmap;
    public FrameLayout canvasLayout;
    /**
     * Stays -1 in the code shown; it is handed to both ConfirmDialog instances.
     */
    public int selectedPosition = -1;
    public ImageView selectedImageView = null;
    public PanZoomViewDraw panZoomView = null;
    public Random random = new Random();
    /**
     * Every sticker added through addSticker. Nothing here removes entries, so views detached
     * elsewhere stay listed.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();
    /**
     * Holds color resource ids, not ARGB values; they must be resolved through resources before
     * drawing.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    /**
     * The five text-style fields below get their starting values in the constructor, before
     * onCreate reads them for the initial shadow layer.
     */
    public int textsize;
    public String shadowColorHex;
    public int shadowColor;
    public int shadowOffset;
    public int shadowRadius;


    /**
     * Turns off edit mode on the active sticker but keeps the activeOverlay reference; does
     * nothing when no sticker exists.
     */
    public static void clearSelection(pipcamera_PIP_photo_Activity activity) {
        StickerView overlay = activity.activeOverlay;
        if (overlay != null) {
            overlay.setInEdit(false);
        }
    }


    /**
     * Called with actionMode 0 or 1; any other value does nothing.
     */
    public static void handleSaveAction(pipcamera_PIP_photo_Activity activity) {
        int mode = activity.actionMode;
        if (mode == 0) {
            // Request code 5 is handled in onActivityResult, where the picker's extras update
            // assetMode and assetPosition.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), pipcamera_PIPGridAcivity.class), 5);
        } else if (mode == 1) {
            // captureView crops to non-transparent pixels and returns null for a fully transparent
            // canvas. compress then throws inside the try below, and the catch removes the file and
            // shows a toast instead of the saving dialog.
            capturedBitmap = activity.captureView(activity.canvasLayout);
            Bitmap screenshot = capturedBitmap;
            Log.v(TAG, "saveImageInCache is called");
            File externalStorage = Environment.getExternalStorageDirectory();
            // The name is a timestamp with one-second resolution plus ".jpeg", so two saves in the
            // same second produce the same name and the second file replaces the first.
            String fileName = FileNames.join(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), ".jpeg");
            File imageFile = new File(activity.appFolder, fileName);
            String cache_uri = "file://" + externalStorage.getAbsolutePath() + "/" + activity.getResources().getString(R.string.app_folder) + "/" + fileName;
            AppConfig.pendingLink = externalStorage.getAbsolutePath() + "/" + activity.getResources().getString(R.string.app_folder) + "/" + fileName;
            Log.d("cache uri=", cache_uri);
            // try-with-resources closes the stream on both success and failure. The file is
            // deleted in the catch after the stream is closed.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // The media scanner broadcast lets gallery apps index the new file without waiting
                // for a rescan.
                activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            } catch (Exception e) {
                e.printStackTrace();
                imageFile.delete();
                Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only when compress and the broadcast both succeeded, because the catch
            // returns early.
            activity.showSavingDialog();
        }
    }

    /**
     * Reads the text before clearing it; reversing the order would copy an empty string into
     * inputText and the sample view.
     */
    public static void applyInputText(pipcamera_PIP_photo_Activity activity) {
        activity.inputText = activity.textInput.getText().toString();
        activity.text_sample.setText(activity.textInput.getText().toString());
        activity.textInput.getText().clear();
    }

    /**
     * The dialog cannot be cancelled by the user, so it closes only through code such as
     * dismissLoading. DelayedRunnable is posted 1000 ms later on a Handler bound to the calling
     * thread's looper.
     */
    public void showLoading() {
        loadingDialog.callback = new DialogCallback(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(new DismissListener(this));
        loadingDialog.show();
        new Handler().postDelayed(new DelayedRunnable(this), 1000);
    }

    /**
     * Returns the smallest sub-bitmap holding every pixel with non-zero alpha, or null when there
     * is none. Example: in a 4x3 bitmap with opaque pixels only at (1,0) and (2,2), left=1,
     * right=2, top=0, bottom=2, so the result is the 2x3 region starting at (1,0). The scan calls
     * getPixel once per pixel, so its cost grows with width times height.
     */
    public Bitmap cropToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The bounds start inverted (left=width, right=-1), so any single hit sets all four. If
        // nothing is hit they stay crossed, which also covers a 0-wide or 0-high bitmap.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);

                // Check alpha channel
                int alpha = (pixel >> 24) & 0xFF;
                if (alpha > 0) { // non-transparent
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // If fully transparent
        if (right < left || bottom < top) {
            return null; // nothing found
        }

        // The +1 turns inclusive edge coordinates into a width and height, so a single opaque
        // pixel gives a 1x1 bitmap.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }


    /**
     * The new sticker shows overlayBitmap, fills the whole canvas (MATCH_PARENT), and
     * becomes the only sticker in edit mode. stickerViews keeps every sticker ever added.
     */
    public final void addSticker() {
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(overlayBitmap);
        // The listener is given this specific view, so callbacks can tell which sticker raised
        // them.
        stickerView.setOperationListener(new StickerOperationListener(this, stickerView));

        canvasLayout.addView(stickerView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        stickerViews.add(stickerView);

        // The old sticker is deselected before the new one is marked active; skipping this would
        // leave two stickers in edit mode.
        if (activeOverlay != null) {
            activeOverlay.setInEdit(false);
        }
        activeOverlay = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * The listener receives the activity and reacts to the dialog's buttons; selectedPosition is
     * passed as it stands, normally -1.
     */
    public final void showConfirmDialog() {
        new ConfirmDialog(this, selectedPosition, true, new ConfirmDialogListener(this)).dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pipcamera_activity_pip_photo);
        // Created first, because showLoading and dismissLoading use it without a null check.
        loadingDialog = new ProgressLoadingDialog(this);

        canvasLayout = (FrameLayout) findViewById(R.id.canvasLayout);
        toolImageButton = (ImageView) findViewById(R.id.img_tool);
        panZoomView = (PanZoomViewDraw) findViewById(R.id.panZoomImageView);
        selectedImageView = (ImageView) findViewById(R.id.selectedImage);

        layerLayout = (LinearLayout) findViewById(R.id.lay_layer);
        rotateButton = (ImageView) findViewById(R.id.img_rotate);
        rightToolLayout = (LinearLayout) findViewById(R.id.lay_right_tool);

        layerLayout.setOnClickListener(new LayerClickListener(this));
        rotateButton.setOnClickListener(new RotateClickListener(this));
        rightToolLayout.setOnClickListener(new RightToolClickListener(this));

        flipButton = (ImageView) findViewById(R.id.img_flip);
        flipButton.setOnClickListener(new FlipClickListener(this));

        optionsLayout = (LinearLayout) findViewById(R.id.lay_options);
        optionsLayout.setOnClickListener(new OptionsClickListener(this));

        filterLayout = (LinearLayout) findViewById(R.id.lay_filter);
        filterLayout.setOnClickListener(new FilterClickListener(this));

        fontLayout = (LinearLayout) findViewById(R.id.lay_font);
        fontLayout.setOnClickListener(new FontClickListener(this));

        mainSeekBar = (SeekBar) findViewById(R.id.seek_main);
        mainSeekBar.setOnSeekBarChangeListener(new MainSeekListener(this));

        // The text dialog is built once and reused. All text-tool views are looked up inside the
        // dialog's content, not the activity layout, so they exist even before the dialog is
        // shown.
        textDialog = new Dialog(this);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setCanceledOnTouchOutside(false);
        textDialog.setContentView(LayoutInflater.from(this)
                .inflate(R.layout.pipcamera_dialog_text, null));
        textDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        textInput = (EditText) textDialog.findViewById(R.id.text1);
        inputRow = (LinearLayout) textDialog.findViewById(R.id.linearLayout);
        text_done = (TextView) textDialog.findViewById(R.id.text_done);
        text_sample = (TextView) textDialog.findViewById(R.id.text_sample);
        hiddenbtn = (ImageView) textDialog.findViewById(R.id.hiddenbtn);
        btalign = (ImageView) textDialog.findViewById(R.id.btalign);
        btclear = (ImageView) textDialog.findViewById(R.id.btclear);
        btsave = (ImageView) textDialog.findViewById(R.id.btsave);
        btcancel = (ImageView) textDialog.findViewById(R.id.btcancel);
        textContainer = (FrameLayout) textDialog.findViewById(R.id.text_framelayout);
        alignPanel = (LinearLayout) textDialog.findViewById(R.id.alignLayout);
        applyButton = (ImageView) textDialog.findViewById(R.id.btnapply);

        // The hidden button starts gone; its listener is attached anyway so code that shows it
        // later gets a working button.
        hiddenbtn.setVisibility(View.GONE);

        text_done.setOnClickListener(new DoneClickListener(this));
        hiddenbtn.setOnClickListener(new HiddenClickListener(this));
        btalign.setOnClickListener(new AlignClickListener(this));
        btclear.setOnClickListener(new ClearClickListener(this));
        btsave.setOnClickListener(new SaveClickListener(this));

        colorButton = (ImageView) textDialog.findViewById(R.id.cbutton);
        shadowOffsetSeekBar = (SeekBar) textDialog.findViewById(R.id.seekTextShadowOffset);
        shadowRadiusSeekBar = (SeekBar) textDialog.findViewById(R.id.seekTextShadowRadius);
        textureList = (pipcamera_HorizontalListView) textDialog.findViewById(R.id.texturelist);

        // Each seek bar gets its range and starting progress before its listener is attached, so
        // these setup calls cannot trigger the listeners. The start values 5 and 2 match the
        // constructor's shadowOffset and shadowRadius.
        shadowOffsetSeekBar.setMax(10);
        shadowOffsetSeekBar.setProgress(5);
        shadowRadiusSeekBar.setMax(10);
        shadowRadiusSeekBar.setProgress(2);
        // Draws the starting shadow: radius 2, offset 5 on both x and y, in opaque black, all from
        // the constructor's field values.
        text_sample.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);

        shadowOffsetSeekBar.setOnSeekBarChangeListener(new ShadowOffsetSeekListener(this));
        shadowRadiusSeekBar.setOnSeekBarChangeListener(new ShadowRadiusSeekListener(this));
        colorButton.setOnClickListener(new ColorButtonClickListener(this));

        textureNames = new ArrayList<>();
        try {
            // Every entry in the "textture" asset folder is stored with its folder prefix so it
            // can be opened as a full asset path. An IOException leaves the list empty and the
            // texture strip shows nothing.
            String[] files = getResources().getAssets().list("textture");
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    textureNames.add("textture/" + files[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        textureAdapter = new TextureAdapter(textureNames, this);
        textureList.setAdapter(textureAdapter);
        textureList.setVisibility(View.VISIBLE);
        textureList.setOnItemClickListener(new TextureItemClickListener(this));

        // Twenty typefaces with F16 skipped, so list position 16 holds F17. setFont follows the
        // same skip, mapping index 16 to f17 and 19 to f20.
        typefaces = new ArrayList<>();
        typefaces.add(BitmapUtils.typefaceF0(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF1(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF2(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF3(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF4(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF5(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF6(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF7(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF8(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF9(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF10(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF11(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF12(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF13(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF14(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF15(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF17(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF18(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF19(getApplicationContext()));
        typefaces.add(BitmapUtils.typefaceF20(getApplicationContext()));

        fontList = (RecyclerView) textDialog.findViewById(R.id.fontlayout);
        fontList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        fontList.setItemAnimator(new DefaultItemAnimator());

        typefaceAdapter = new TypefaceAdapter(this, typefaces, this);
        fontList.setAdapter(typefaceAdapter);

        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekTransparency);
        opacitySeekBar.setMax(100);
        // Starts at 70 of 100 before the listener is attached, so the starting value does not fire
        // OpacitySeekListener.
        opacitySeekBar.setProgress(70);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        btcancel.setOnClickListener(new CancelClickListener(this));
        applyButton.setOnClickListener(new ApplyClickListener(this));

        // 67 color resource ids, with eight listed first and the rest in ascending order; the grid
        // shows them in this list order and ColorItemClickListener receives positions into it.
        colors.add(R.color.text_color_11);
        colors.add(R.color.text_color_22);
        colors.add(R.color.text_color_33);
        colors.add(R.color.text_color_44);
        colors.add(R.color.text_color_55);
        colors.add(R.color.text_color_65);
        colors.add(R.color.text_color_66);
        colors.add(R.color.text_color_67);
        colors.add(R.color.text_color_01);
        colors.add(R.color.text_color_02);
        colors.add(R.color.text_color_03);
        colors.add(R.color.text_color_04);
        colors.add(R.color.text_color_05);
        colors.add(R.color.text_color_06);
        colors.add(R.color.text_color_07);
        colors.add(R.color.text_color_08);
        colors.add(R.color.text_color_09);
        colors.add(R.color.text_color_10);
        colors.add(R.color.text_color_12);
        colors.add(R.color.text_color_13);
        colors.add(R.color.text_color_14);
        colors.add(R.color.text_color_15);
        colors.add(R.color.text_color_16);
        colors.add(R.color.text_color_17);
        colors.add(R.color.text_color_18);
        colors.add(R.color.text_color_19);
        colors.add(R.color.text_color_20);
        colors.add(R.color.text_color_21);
        colors.add(R.color.text_color_23);
        colors.add(R.color.text_color_24);
        colors.add(R.color.text_color_25);
        colors.add(R.color.text_color_26);
        colors.add(R.color.text_color_27);
        colors.add(R.color.text_color_28);
        colors.add(R.color.text_color_29);
        colors.add(R.color.text_color_30);
        colors.add(R.color.text_color_31);
        colors.add(R.color.text_color_32);
        colors.add(R.color.text_color_34);
        colors.add(R.color.text_color_35);
        colors.add(R.color.text_color_36);
        colors.add(R.color.text_color_37);
        colors.add(R.color.text_color_38);
        colors.add(R.color.text_color_39);
        colors.add(R.color.text_color_40);
        colors.add(R.color.text_color_41);
        colors.add(R.color.text_color_42);
        colors.add(R.color.text_color_43);
        colors.add(R.color.text_color_45);
        colors.add(R.color.text_color_46);
        colors.add(R.color.text_color_47);
        colors.add(R.color.text_color_48);
        colors.add(R.color.text_color_49);
        colors.add(R.color.text_color_50);
        colors.add(R.color.text_color_51);
        colors.add(R.color.text_color_52);
        colors.add(R.color.text_color_53);
        colors.add(R.color.text_color_54);
        colors.add(R.color.text_color_56);
        colors.add(R.color.text_color_57);
        colors.add(R.color.text_color_58);
        colors.add(R.color.text_color_59);
        colors.add(R.color.text_color_60);
        colors.add(R.color.text_color_61);
        colors.add(R.color.text_color_62);
        colors.add(R.color.text_color_63);
        colors.add(R.color.text_color_64);

        // Built once like the text dialog; its grid and close button are wired here, and
        // ColorButtonClickListener in the text dialog is what opens it.
        colorDialog = new Dialog(this, R.style.ColorDialogTheme);
        colorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.setContentView(LayoutInflater.from(this)
                .inflate(R.layout.pipcamera_dialog_color, null));
        colorDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        colorAdapter = new ColorAdapter(this, colors);
        ImageView colorClose = (ImageView) colorDialog.findViewById(R.id.closeColorDialog);
        colorClose.setOnClickListener(new ColorDialogCloseListener(this));

        GridView colorGrid = (GridView) colorDialog.findViewById(R.id.grid);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));

        displayMetrics = new DisplayMetrics();

        // mkdirs runs only when the folder is missing. handleSaveAction writes into this folder,
        // so a failed creation shows up there as the "Image not saved" toast.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        String folderName = getResources().getString(R.string.app_folder);
        appFolder = new File(path + "/" + folderName);
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        // The same file object serves as the camera target and as the source in request code 3, so
        // both paths must agree on it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // Integer scaling against a 720x1280 reference, multiplied before dividing to keep
        // precision. Example: a 1080x1920 screen gives targetWidth = 1000*1920/1280 = 1500 and
        // targetHeight = 706*1080/720 = 1059.
        targetWidth = 1000;
        targetHeight = 706;
        targetWidth = targetWidth * screenHeight;
        targetWidth = targetWidth / 1280;
        targetHeight = targetHeight * screenWidth;
        targetHeight = targetHeight / 720;

        // A URI left in BitmapUtils wins over the temp file. Its real path comes from the
        // MediaStore DATA column, and any failure on the way is caught and only logged.
        if (BitmapUtils.selectedImageUri != null) {
            imageUri = BitmapUtils.selectedImageUri;
            try {
                sourceBitmap = BitmapUtils.decodeSampledBitmap(new File(getPathFromUri(imageUri)), targetWidth, targetHeight);
                sourceBitmap = BitmapUtils.adjustForUri(getApplicationContext(), imageUri, sourceBitmap);
                if (sourceBitmap != null) {
                    // The copy gives a mutable ARGB_8888 bitmap, which the decoded one may not be,
                    // and replaces sourceBitmap. scaledPreview is derived from that copy.
                    Bitmap mutable = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    sourceBitmap = mutable;
                    scaledPreview = BitmapUtils.scaleBitmap(mutable, targetWidth, targetHeight);
                    // The load task starts only when decoding produced a bitmap; on a null result
                    // or an exception the screen keeps whatever it held.
                    loadImageTask();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                sourceBitmap = BitmapUtils.decodeSampledBitmap(tempFile, targetWidth, targetHeight);
                sourceBitmap = BitmapUtils.adjustForFile(tempFile, sourceBitmap);
                if (sourceBitmap != null) {
                    Bitmap mutable = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    sourceBitmap = mutable;
                    scaledPreview = BitmapUtils.scaleBitmap(mutable, targetWidth, targetHeight);
                    loadImageTask();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same switch as addSticker for an existing sticker: the old active one leaves edit
     * mode first.
     */
    public static void selectSticker(pipcamera_PIP_photo_Activity activity, StickerView stickerView) {
        StickerView overlay = activity.activeOverlay;
        if (overlay != null) {
            overlay.setInEdit(false);
        }
        activity.activeOverlay = stickerView;
        stickerView.setInEdit(true);
    }


    /**
     * Builds a new interstitial on every call and hands the saving dialog to AdCloseListener
     * together with the ad, so that listener controls what follows once the ad finishes.
     */
    public void showSavingDialog() {
        LoadingDialog savingDialog = new LoadingDialog();
        savingDialog.setCancelable(false);
        savingDialog.show(getFragmentManager(), "");
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitial_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdCloseListener(this, interstitialAd, savingDialog));
    }

    /**
     * Edit mode is turned off first so the sticker's edit decorations are not in the canvas when
     * it is later captured. Setting mode 1 before showLoading means the next handleSaveAction
     * saves instead of opening the picker.
     */
    public static void prepareSave(pipcamera_PIP_photo_Activity activity) {
        activity.clearEditState();
        activity.actionMode = 1;
        activity.showLoading();
    }

    /**
     * Loads the font file from assets on each call instead of reusing the typefaces list. An index
     * outside 0..19 leaves the sample's typeface unchanged, and the names use the exact extension
     * case stored in assets.
     */
    @Override
    public void setFont(int index) {
        if (index == 0) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f0.ttf"));
        } else if (index == 1) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f1.ttf"));
        } else if (index == 2) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f2.ttf"));
        } else if (index == 3) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f3.TTF"));
        } else if (index == 4) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f4.TTF"));
        } else if (index == 5) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f5.ttf"));
        } else if (index == 6) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f6.ttf"));
        } else if (index == 7) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f7.otf"));
        } else if (index == 8) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f8.otf"));
        } else if (index == 9) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f9.ttf"));
        } else if (index == 10) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f10.otf"));
        } else if (index == 11) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f11.ttf"));
        } else if (index == 12) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f12.ttf"));
        } else if (index == 13) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f13.TTF"));
        } else if (index == 14) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f14.otf"));
        } else if (index == 15) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f15.TTF"));
        } else if (index == 16) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f17.ttf"));
        } else if (index == 17) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f18.ttf"));
        } else if (index == 18) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f19.TTF"));
        } else if (index == 19) {
            text_sample.setTypeface(Typeface.createFromAsset(getAssets(), "font/f20.TTF"));
        }
    }


    public final void showAdDialog() {
        new ConfirmDialog(this, selectedPosition, true, new AdDialogListener(this)).dialog.show();
    }

    /**
     * Runs before onCreate, so the shadow defaults here are already in place when onCreate reads
     * them.
     */
    public pipcamera_PIP_photo_Activity() {
        textsize = 30;
        shadowColorHex = "#000000";
        // parseColor of a six-digit hex string yields an opaque color, here black with alpha 255.
        shadowColor = Color.parseColor(shadowColorHex);
        shadowOffset = 5;
        shadowRadius = 2;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static int setTextColor(pipcamera_PIP_photo_Activity activity, int textColor) {
        activity.textColor = textColor;
        return textColor;
    }

    /**
     * Static bridge for listener classes; each static helper below only forwards to the matching
     * member or field.
     */
    public static Bitmap applyBlur(pipcamera_PIP_photo_Activity activity, Bitmap bitmap, float radius) {
        return activity.blurBitmap(bitmap, radius);
    }

    public static Bitmap screenshotOf(pipcamera_PIP_photo_Activity activity, View view) {
        return activity.captureView(view);
    }

    public static void setTextTexture(pipcamera_PIP_photo_Activity activity, Bitmap bitmap) {
        activity.applyTextureShader(bitmap);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect the activity's own
     * list.
     */
    public static ArrayList getStickerViews(pipcamera_PIP_photo_Activity activity) {
        return activity.stickerViews;
    }

    public static int getTextColor(pipcamera_PIP_photo_Activity activity) {
        return activity.textColor;
    }

    public static ArrayList getColors(pipcamera_PIP_photo_Activity activity) {
        return activity.colors;
    }

    public static void attachSticker(pipcamera_PIP_photo_Activity activity) {
        activity.addSticker();
    }

    public static void openConfirmDialog(pipcamera_PIP_photo_Activity activity) {
        activity.showConfirmDialog();
    }

    public static void openAdDialog(pipcamera_PIP_photo_Activity activity) {
        activity.showAdDialog();
    }

    public static int getSelectedPosition(pipcamera_PIP_photo_Activity activity) {
        return activity.selectedPosition;
    }

    /**
     * Clamps the radius to 0.1..25 before blurring: 30 becomes 25, and 0 or a negative value
     * becomes 0.1. Output is a new ARGB_8888 bitmap the size of the input, and the RenderScript
     * context is created and destroyed on each call.
     */
    @TargetApi(17)
    public final Bitmap blurBitmap(Bitmap input, float radius) {
        if (radius <= 0.0f) {
            radius = 0.1f;
        } else if (radius > 25.0f) {
            radius = 25.0f;
        }
        Bitmap bmp = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(this);
        Allocation tmpIn = Allocation.createFromBitmap(rs, input);
        Allocation tmpOut = Allocation.createFromBitmap(rs, bmp);
        // U8_4 is four 8-bit channels per pixel, matching the ARGB_8888 output allocation.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.setRadius(radius);
        theIntrinsic.forEach(tmpOut);
        // The copy has to run before rs.destroy, because the allocation's data is gone once the
        // context is destroyed.
        tmpOut.copyTo(bmp);
        rs.destroy();
        return bmp;
    }

    /**
     * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException for a
     * width or height of 0.
     */
    public final Bitmap captureView(View view) {

        Bitmap screenshot = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(screenshot);
        // Drawing into an off-screen canvas captures the view and its children as they currently
        // render, including any sticker still in edit mode.
        view.draw(canvas);
        screenshot = cropToContent(screenshot);


        return screenshot;
    }

    /**
     * Reads the MediaStore DATA column of the first row. If the cursor has no row, getString
     * throws; the callers in onCreate and request code 4 catch this. try-with-resources closes the
     * cursor on both paths.
     */
    public String getPathFromUri(Uri contentUri) {
        try (Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
    }

    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The texture is tiled in both directions so text larger than the texture bitmap is filled.
     * The view is switched to a software layer before the shader is set on its paint.
     */
    public final void applyTextureShader(Bitmap textureBitmap) {
        BitmapShader shader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        text_sample.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        text_sample.getPaint().setShader(shader);
    }

    /**
     * Builds a new BlurHelper on each call and blurs scaledPreview with the value 40, so it needs
     * a photo to be loaded first. The result is also kept in blurredBitmap.
     */
    public Bitmap getBlurredBitmap() {
        blurHelper = new BlurHelper(this);
        blurredBitmap = blurHelper.blur(scaledPreview, 40);
        return blurredBitmap;
    }

    /**
     * Each call starts a new task instance, so several loads started in a row may run at once.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final void loadImageTask() {
        new LoadImageTask(this).execute();
    }

    /**
     * Same effect as clearSelection, as an instance method; activeOverlay keeps its reference, so
     * the same sticker can be put back in edit mode.
     */
    public final void clearEditState() {
        StickerView overlayView = activeOverlay;
        if (overlayView != null) {
            overlayView.setInEdit(false);
        }
    }

    /**
     * ImageSourceListener is given the options array so it can map a clicked index back to its
     * label.
     */
    public void showImageSourceDialog() {
        final CharSequence[] options = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Image From...!");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setItems(options, new ImageSourceListener(this, options));
        builder.show();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {

        // Checked before resultCode and without regard to it: when request 111 returns after a
        // finished share, this activity reports RESULT_OK and closes, and the flag is reset so the
        // next share starts clean.
        if (reqCode == 111 && pipcamera_ShareActivity.shareFinished) {
            setResult(Activity.RESULT_OK);
            finish();
            pipcamera_ShareActivity.shareFinished = false;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                // Request 3 reloads from tempFile. Unlike request 4, this path has no try/catch.
                case 3:
                    sourceBitmap = BitmapUtils.decodeSampledBitmap(tempFile, targetWidth, targetHeight);
                    sourceBitmap = BitmapUtils.adjustForFile(tempFile, sourceBitmap);
                    if (sourceBitmap != null) {
                        sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        scaledPreview = BitmapUtils.scaleBitmap(sourceBitmap, targetWidth, targetHeight);
                        if (assetMode) {
                            loadImageTask();
                            break;
                        }
                    }
                    break;
                case 4:
                    // imageUri is read from the result intent before the try block, so only the
                    // decoding steps are guarded.
                    this.imageUri = data
                            .getData();
                    try {
                        sourceBitmap = BitmapUtils.decodeSampledBitmap(new File(getPathFromUri(imageUri)),
                                targetWidth, targetHeight);
                        sourceBitmap = BitmapUtils.adjustForUri(getApplicationContext(), imageUri, sourceBitmap);

                        if (sourceBitmap != null) {
                            sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            scaledPreview = BitmapUtils.scaleBitmap(sourceBitmap, targetWidth, targetHeight);
                            // With assetMode false the new photo is decoded and stored but no load
                            // task starts.
                            if (assetMode) {
                                loadImageTask();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    if (data != null) {
                        // The extra defaults to false, so a result without it switches asset mode
                        // off and nothing loads.
                        assetMode = data.getBooleanExtra("fromAsset", false);
                        if (assetMode) {
                            assetPosition = data.getIntExtra("position", 0);
                            loadImageTask();
                            break;
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs first, then MainActivity starts with CLEAR_TOP and CLEAR_TASK, which replace
        // the whole task instead of returning to an earlier screen.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed only when the activity is being destroyed without
        // finishing, such as during a configuration change.
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        System.gc();
        // Clears keep-screen-on here as well as in onStop, so the flag is off whichever of the two
        // runs.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Clearing the flag when the screen is no longer visible lets the device sleep while the
        // editor is in the background.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}

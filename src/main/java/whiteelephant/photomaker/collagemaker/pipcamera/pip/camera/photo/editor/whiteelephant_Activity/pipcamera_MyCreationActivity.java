/*
 * In onCreate, lists the app folder on external storage, keeps files whose names end in .jpg or
 * .jpeg in any letter case, and shows them through the inner adapter, which serves files by
 * position.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import common.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

/**
 * Grid of the JPEGs the editor saved in the app folder.
 */
public class pipcamera_MyCreationActivity extends AppCompatActivity {

    public ArrayList<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipcamera_activity_my_creation);
        // listFiles gives null when the folder is missing or can't be read, which leaves the grid
        // empty; the order of its entries isn't defined.
        File[] list = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_folder)).listFiles();
        if (list != null) {
            for (File file : list) {
                // Lower-casing first makes the check ignore case, so PIC.JPG is kept.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                    files.add(file);
                }
            }
        }
        ((GridView) findViewById(R.id.creationGrid)).setAdapter(new CreationAdapter());
    }

    class CreationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // The recycled view is ignored and a new ImageView is made on each call, 300 px high
            // and cropped to fill its cell.
            ImageView imageView = new ImageView(pipcamera_MyCreationActivity.this);
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Decoding happens on the main thread, sampled down toward 300 by 300 so each
            // thumbnail stays small in memory.
            imageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(files.get(position), 300, 300));
            return imageView;
        }
    }
}

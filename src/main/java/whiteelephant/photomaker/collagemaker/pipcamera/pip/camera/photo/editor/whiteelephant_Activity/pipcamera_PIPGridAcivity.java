/*
 * Shows MainAdapter's frames in a grid and finishes on the first tap, returning the tapped cell's
 * index to the activity that started it.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import common.MainAdapter;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

/**
 * Frame grid opened by the editor with request 5; a tap returns the frame's position.
 */
public class pipcamera_PIPGridAcivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pipcamera_activity_grid);
        GridView grid = (GridView) findViewById(R.id.frameGrid);
        grid.setAdapter(new MainAdapter(this));
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Result extras are a fromAsset flag set to true and the tapped cell index under position,
        // both sent back with RESULT_OK.
        intent.putExtra("fromAsset", true);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Screen that asks the camera app for a picture as soon as it opens, shows the returned thumbnail,
 * and closes when the capture is cancelled or fails.
 */
package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.pelbelor.zjqk.aphone.R;

/**
 * Takes a picture with the device's camera app and shows its thumbnail; closes when none is taken.
 */
public class TakePhotoActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assistant_take_photo_activity);
        // Only on a first start, so recreating the screen does not open the camera again while a
        // capture is pending.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ACTION_IMAGE_CAPTURE without an output uri returns a small bitmap in the data extra.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            ((ImageView) findViewById(R.id.photo_img)).setImageBitmap((Bitmap) data.getParcelableExtra("data"));
        } else if (requestCode == REQUEST_CAPTURE) {
            // Any other result of the capture request closes the screen.
            finish();
        }
    }
}

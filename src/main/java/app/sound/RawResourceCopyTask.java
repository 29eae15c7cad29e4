package app.sound;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.handlers.MainActivityRefHolder;

/**
 * Copies a raw resource to outputFile in the background, configured through the static fields set
 * before execute().
 */
public final class RawResourceCopyTask extends AsyncTask<Void, Void, Boolean> {

    public static File outputFile;
    public static Activity activity;
    public static int rawResourceId;
    public static String mode = "";

    // Listener whose host activity shows the status toasts
    public interface  DownloadListener {

    }

    public static final class ActivityHolder {
        public static Activity activity;
    }

    // Instance of the DownloadListener for event handling
    public static DownloadListener listener;

    // Constructor to initialize the task
    public RawResourceCopyTask(Activity activity) {
        RawResourceCopyTask.activity = activity;
    }


    // Executes in the background thread to copy the raw resource
    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;
        // Nothing is copied unless mode is exactly "raw"; the task then reports failure.
        if(mode.equals("raw")) {

            // Open the InputStream for the raw resource; both streams are closed on every path
            try (InputStream inputStream = activity.getResources().openRawResource(rawResourceId);
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[1024];
                int length;
                // Write data to the output file
                while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // Close the stream
                inputStream.close();
                outputStream.close();

                // Only reached when every read, write and close succeeded.
                result = true;
            } catch (Exception e) {
                // Any failure, such as a missing resource or an unwritable file, leaves result
                // false.
                e.printStackTrace();
                Log.e("Android Assets", "print: " + "Exception => " +  e.getMessage());

            }
        }
        return result;
    }

    // Executes on the main thread after doInBackground completes
    @Override
    protected void onPostExecute(Boolean result) {
        if(listener!=null) {
            // The listener must be a MainActivityRefHolder or this cast throws.
            Toast.makeText(((MainActivityRefHolder) listener).activity.self, result? "Success": "Failure...", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Executes on the main thread before doInBackground starts
    @Override
    protected void onPreExecute() {
        if(listener!=null) {
            // Same cast requirement as in onPostExecute.
            Toast.makeText(((MainActivityRefHolder) listener).activity.self, "Download started...", Toast.LENGTH_SHORT).show();
        }
        super.onPreExecute();
    }

}

/*
 * Builds the song list off the main thread from the app-named folder under the public Music
 * directory, then shows it on the main thread. doInBackground fills songs with one SongItem per
 * regular file, holding its name and absolute path. onPostExecute runs after it, hides the
 * progress layout, and either attaches a SongAdapter wired to a DownloadSelectionHandler or shows
 * the empty-state layout.
 */
package app.sound;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import adapters.SongAdapter;
import app.handlers.DownloadActivityHolder;
import app.handlers.DownloadSelectionHandler;
import models.SongItem;

import java.io.File;
import java.util.ArrayList;

public final class MusicScanTask extends AsyncTask<Void, Void, Void> {

    public final DownloadActivityHolder host;
    public final ArrayList<SongItem> songs = new ArrayList<>();

    public MusicScanTask(DownloadActivityHolder activity) {
        super();
        host = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        File musicFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File folderFile = new File(musicFolder, Constants.folderName); // Create the folder file object

        // If mkdirs cannot create the folder, listFiles below returns null and the song list stays
        // empty.
        if (!folderFile.exists()) {
            // Folder does not exist, create it
            folderFile.mkdirs();
        }

            File[] playlist = folderFile.listFiles();
            if (playlist != null) {
                // Process the files in the folder
                Log.e("RetrieveData", "doInBackground: " + playlist.length);

                for (File file : playlist) {
                    // Subfolders are skipped and no extension is checked, so every regular file
                    // becomes a song.
                    if (file.exists() && !file.isDirectory()) {
                        Log.e("RetrieveData", "doInBackground: " + file.getName());
                        String name = file.getName();
                        String absolutePath = file.getAbsolutePath();
                        songs.add(new SongItem(
                                name,
                                absolutePath
                        ));
                    }
                }
            }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        // With no host, nothing is shown and the progress layout stays visible.
        if (host != null) {
            var songList = this.songs;
            var activity = host.activity;

            activity.progressLayout.setVisibility(View.GONE);

            // An empty folder shows the no-data layout and hides the list.
            if (songList != null && !songList.isEmpty())  {
                activity.adapter = new SongAdapter(
                        activity.self,
                        songList,
                        new DownloadSelectionHandler(activity));
                activity.recyclerView.setAdapter(activity.adapter);
                activity.noDataLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Turns an article's tracks into a flat list of disc header rows and sample rows, gives that list
 * to a weakly held view, and plays one sample at a time through a single MediaPlayer. The shared
 * state is the player, the index of the selected row and its progress in percent. A click runs
 * togglePlay and then update. While a sample plays, a handler task pushes the progress to the view
 * about every 16 ms. setView must come before setArticle, since the disc headers are built from
 * the view's resource strings.
 */
package eu.alvilio.adp.view.audiosample;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import eu.alvilio.adp.R;
import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.Track;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleAudioSamplesPresenter {
    private WeakReference<ArticleAudioSamplesMvp.View> viewRef;
    private List<AudioListEntryViewModel> listEntries;
    private MediaPlayer mediaPlayer;
    /**
     * Index into listEntries, which counts header rows too; -1 means no row has been clicked yet.
     */
    private int selectedSample = -1;
    /**
     * Playback position of the selected sample in percent (0 to 100); update() reads 0 as "not
     * started".
     */
    private float selectedSampleProgress;

    /**
     * Each progress tick is posted here, so removeCallbacksAndMessages(null) cancels every pending
     * tick at once.
     */
    private final Handler handler = new Handler();

    /**
     * Progress tick that reposts itself only while the player is playing; after a pause it stops
     * rescheduling and leaves the button as it is.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (viewRef.get() == null) {
                return;
            }
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Multiplying by 100.0F first makes this float division, e.g. 1500 ms of 6000
                    // ms gives 25.0.
                    selectedSampleProgress = mediaPlayer.getCurrentPosition() * 100.0F / mediaPlayer.getDuration();
                    viewRef.get().updatePlayBtn(selectedSample, selectedSampleProgress);
                    handler.postDelayed(this, 16L);
                } else if (mediaPlayer == null) {
                    selectedSampleProgress = 0f;
                    viewRef.get().resetPlayBtn(selectedSample);
                }
            } catch (IllegalStateException e) {
                // The player was queried in an invalid state; treat it as stopped.
                selectedSampleProgress = 0f;
                viewRef.get().resetPlayBtn(selectedSample);
            }
        }
    };

    /**
     * Sorts the tracks and inserts a header row each time cdNr changes. Discs 1,1,2 give a "format
     * 1" header, two samples, a header for disc 2 and one sample; the first header is then
     * retitled for disc 1.
     */
    private List<AudioListEntryViewModel> createAudioEntryList(String format, List<Track> tracks) {
        List<AudioListEntryViewModel> audioListEntries = new ArrayList<>();

        if (tracks == null) {
            // A null track list yields an empty row list.
            tracks = new ArrayList<>();
        }

        // Sorts the caller's list in place.
        Collections.sort(tracks, Comparator.INSTANCE.getTRACK_COMPARATOR());

        int previousCdNr = -1;

        // At most 100 track rows are built; header rows do not count toward the limit.
        for (int n = 0; n < Math.min(tracks.size(), 100); n++) {
            Track track = tracks.get(n);
            int cdNr = track.getCdNr();

            if (cdNr != previousCdNr) {
                AudioListEntryViewModel listEntry = new AudioListEntryViewModel(AudioListEntryViewModel.Type.HEADER_ENTRY);

                // The first header uses the format and disc number. Only when a second disc
                // appears are the new header and the first one both given the resource title.
                if (previousCdNr != -1) {
                    String header = viewRef.get().getViewResources().getString(R.string.adp_audio_samples_header_title);
                    String headerDisc = viewRef.get().getViewResources().getString(R.string.adp_audio_samples_header_disc);
                    listEntry.setTitle(header + " (" + headerDisc + " " + cdNr + ")");
                    if (!audioListEntries.isEmpty()) {
                        AudioListEntryViewModel firstListEntry = audioListEntries.get(0);
                        // Retitles the first disc's header using the first sorted track's disc
                        // number.
                        firstListEntry.setTitle(header + " (" + headerDisc + " " + tracks.get(0).getCdNr() + ")");
                    }
                } else {
                    listEntry.setTitle(format + " " + cdNr);
                }
                if (viewRef.get() != null) {
                    listEntry.setDuration(viewRef.get().getViewResources().getString(R.string.adp_audio_samples_header_duration));
                }
                audioListEntries.add(listEntry);
                previousCdNr = cdNr;
            }

            AudioListEntryViewModel listEntry = new AudioListEntryViewModel(AudioListEntryViewModel.Type.SAMPLE_ENTRY);

            // Zero-pads to two digits, so track 3 shows as "03".
            listEntry.setNumber(String.format("%02d", track.getTrackNr()));
            listEntry.setTitle(track.getTitle());
            // A duration of "0" is shown as blank.
            listEntry.setDuration(track.getDuration().equals("0") ? "" : track.getDuration());
            // Tracks without a sample get a null URL; such rows get no click listener, and
            // togglePlay ignores them.
            listEntry.setSampleUrl(track.getSample() != null ? track.getSample().getUrl() : null);

            audioListEntries.add(listEntry);
        }

        return audioListEntries;
    }

    /**
     * Cleans up references to a previously played media file
     */
    private void releaseMediaPlayer() {
        // Stop and reset possible ongoing update tasks
        handler.removeCallbacksAndMessages(null);

        // Setting the field to null makes the next togglePlay create and prepare a new player.
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void resetProgressUpdateTask() {
        // Stop and reset possible ongoing update tasks
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancelling before posting keeps only one tick chain running; posting twice would double the
     * update rate.
     */
    private void restartProgressUpdateTask() {
        resetProgressUpdateTask();
        startProgressUpdateTask();
    }

    private void setListenerForSampleEntries() {
        for (int n = 0; n < listEntries.size(); n++) {
            AudioListEntryViewModel listEntry = listEntries.get(n);

            if (listEntry.isSampleEntry() && listEntry.getSampleUrl() != null) {
                // Each listener captures its own row index.
                final int position = n;
                viewRef.get().setEntryOnClickListener(n, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on a different row clears the old row and releases the player,
                        // so togglePlay prepares a new one. A click on the same row keeps the
                        // player, so the click toggles pause and resume.
                        if (selectedSample != position) {
                            selectedSampleProgress = 0f;
                            viewRef.get().resetSampleLine(selectedSample);
                            stop();
                        }
                        selectedSample = position;
                        togglePlay(position);
                        update();
                    }
                });
            }
        }
    }

    private void startProgressUpdateTask() {
        handler.post(task);
    }

    private void togglePlay(final int position) {
        final AudioListEntryViewModel entry = listEntries.get(position);

        if (entry.getSampleUrl() == null)  {
            return;
        }

        // A player that is not playing but has a position above 0 is paused mid-sample and
        // resumes. The position check tells it apart from one that is still preparing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 0) {
            mediaPlayer.start();
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resetProgressUpdateTask();
        } else if (mediaPlayer == null) {
            viewRef.get().showPlayBtnProgressBar(position);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    viewRef.get().hidePlayBtnProgressBar(position);
                    viewRef.get().playPlayBtn(position);
                    mediaPlayer.start();
                    restartProgressUpdateTask();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion the player is released and the row's progress is cleared.
                    stop();
                    selectedSampleProgress = 0f;
                    if (viewRef.get() != null) {
                        viewRef.get().resetPlayBtn(position);
                    }
                }
            });

            try {
                viewRef.get().setDataSourceForPlayer(mediaPlayer, entry.getSampleUrl());
                mediaPlayer.prepareAsync();
            } catch (IllegalArgumentException | SecurityException | IOException | IllegalStateException e) {
                e.printStackTrace();
                releaseMediaPlayer();
                viewRef.get().hidePlayBtnProgressBar(position);
            } catch (NullPointerException e) {
                e.printStackTrace();
                viewRef.get().hidePlayBtnProgressBar(position);
                viewRef.get().playPlayBtn(position);
            }
        }

        // Runs on every branch: after a pause the tick finds a non-null, idle player and does
        // nothing; after a resume it continues updating.
        restartProgressUpdateTask();
    }

    /**
     * Updates all entries to display the correct state.
     */
    private void update() {
        // For the selected row: not playing at 0% resets the button, playing with progress shows
        // play plus the arc, and any other case shows pause with the arc. A player still preparing
        // has progress 0, so its button is reset.
        for (int n = 0; n < listEntries.size(); n++) {
            AudioListEntryViewModel listEntry = listEntries.get(n);

            if (listEntry.isHeaderEntry()) {
                continue;
            }
            if (selectedSample != n) {
                viewRef.get().resetPlayBtn(n);
            } else {
                if (listEntry.getSampleUrl() != null) {
                    viewRef.get().showPlayBtn(n);
                    try {
                        if ((mediaPlayer == null || !mediaPlayer.isPlaying()) && selectedSampleProgress == 0f) {
                            viewRef.get().resetPlayBtn(n);
                        } else if (mediaPlayer != null && mediaPlayer.isPlaying() && selectedSampleProgress > 0f) {
                            viewRef.get().playPlayBtn(n);
                            viewRef.get().updatePlayBtn(n, selectedSampleProgress);
                        } else {
                            viewRef.get().pausePlayBtn(n);
                            viewRef.get().updatePlayBtn(n, selectedSampleProgress);
                        }
                    } catch (IllegalStateException e) {
                        // The player was queried in an invalid state; ignored here.
                    }
                }
            }
        }
    }

    public boolean hasEntries() {
        return listEntries != null && !listEntries.isEmpty();
    }

    public boolean hasReadSamples() {
        return hasEntries() && ArticleAudioSamplesListExtensionsKt.hasValidReadSamples(listEntries);
    }

    public void setArticle(Article article) {
        // The article must be non-null. The rows are replaced, but the view is updated and the
        // click listeners are attached only while a view is present.
        listEntries = createAudioEntryList(ArticleExtensionsKt.getFormat(article), article.getTracks());

        if (hasView()) {
            viewRef.get().updateEntries(listEntries);

            setListenerForSampleEntries();
            update();
        }
    }

    public void setView(ArticleAudioSamplesMvp.View view) {
        if (view == null) {
            throw new IllegalArgumentException("The passed view must not be null");
        }
        // The view is held weakly so the presenter does not keep it alive.
        viewRef = new WeakReference<>(view);
    }

    private boolean hasView(){
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Releases the player and clears the selected row's line; selectedSample keeps its value.
     */
    public void stop() {
        releaseMediaPlayer();
        if (hasView()) {
            viewRef.get().resetSampleLine(selectedSample);
        }
    }
}

/*
 * Contract for the audio sample list view. Each position argument indexes a row built by the
 * latest updateEntries call, and ArticleAudioSamplesList ignores positions past the last row in
 * resetPlayBtn, resetSampleLine and updatePlayBtn.
 */
package eu.alvilio.adp.view.audiosample;

import android.content.res.Resources;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.List;

public interface ArticleAudioSamplesMvp {

    interface View {

        Resources getViewResources();

        void hidePlayBtnProgressBar(int position);

        /**
         * Lets the view turn the sample URL into the player's data source.
         */
        void setDataSourceForPlayer(MediaPlayer player, String sampleUrl)
                throws IOException;

        void setEntryOnClickListener(int position, android.view.View.OnClickListener listener);

        void pausePlayBtn(int position);

        void playPlayBtn(int position);

        void resetPlayBtn(int position);

        void resetSampleLine(int position);

        void showPlayBtn(int position);

        void showPlayBtnProgressBar(int position);

        void updateEntries(List<AudioListEntryViewModel> entries);

        void updatePlayBtn(int position, float percent);
    }

}

/*
 * Vertical list of audio sample rows that implements the MVP view for audio samples. updateEntries
 * rebuilds one inflated row per entry and stores a ViewHolder as each row's tag, and a row's index
 * among the children is the position the other methods use. The per-row methods toggle the number
 * label, play button and spinner, forward playback progress and wire row clicks.
 * setDataSourceForPlayer routes sample URLs through the proxy before handing them to a
 * MediaPlayer.
 */
package eu.alvilio.adp.view.audiosample;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.alvilio.adp.R;
import eu.alvilio.domain.util.UrlProxyHandler;

import java.io.IOException;
import java.util.List;

public class ArticleAudioSamplesList extends LinearLayout
        implements ArticleAudioSamplesMvp.View {

    private static final int HEADER_ENTRY_STYLE =
            R.style.TextAppearance_VIS_TextSmall_Strong;

    /**
     * Per-row references are captured once at inflation, so later updates need no repeated view
     * lookups; the click wrapper in setEntryOnClickListener reads and clears longPress.
     */
    private static class ViewHolder {
        int sampleLineNumber;
        View itemLine;
        TextView itemNumberLabel;
        AudioPlayButton itemPlayBtn;
        ProgressBar itemPlayBtnProgressBar;
        TextView itemName;
        TextView itemDuration;
        boolean longPress;
    }

    public ArticleAudioSamplesList(Context context) {
        super(context);

        init();
    }

    public ArticleAudioSamplesList(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Position is the child index, which equals the entry index because rows are added in entry
     * order. There is no bounds check here, so an out-of-range position gives a null child and a
     * NullPointerException.
     */
    private ViewHolder getViewHolderForLine(int position) {
        return (ViewHolder) getChildAt(position).getTag();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    private void setupEntryLine(ViewHolder holder, AudioListEntryViewModel entry) {
        TextView itemNumberLabel = holder.itemNumberLabel;
        TextView itemName = holder.itemName;
        TextView itemDuration = holder.itemDuration;

        // Each row starts with its spinner hidden, and showPlayBtnProgressBar turns it on later.
        holder.itemPlayBtnProgressBar.setVisibility(GONE);

        if (!entry.isHeaderEntry()) {
            itemNumberLabel.setText(entry.getNumber());
        }

        itemName.setText(entry.getTitle());
        itemDuration.setText(entry.getDuration());

        // Only sample entries get a duration visibility here; other rows keep what setupEntryLines
        // chose, so a header with showDuration false stays INVISIBLE.
        if (entry.isSampleEntry() && entry.hasDurationTime()) {
            itemDuration.setVisibility(VISIBLE);
        } else if (entry.isSampleEntry()) {
            itemDuration.setVisibility(INVISIBLE);
        }
    }

    private void setupEntryLines(List<AudioListEntryViewModel> entries) {
        // Rows are rebuilt from scratch, so play-button state from earlier entries is lost and
        // positions restart at zero.
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        boolean showDuration = ArticleAudioSamplesListExtensionsKt.isDurationHeaderVisible(entries);

        for (int i = 0; i < entries.size(); ++i) {
            // attachToRoot is false, so the row takes this layout's params but is added only after
            // it has been set up.
            View view = inflater.inflate(R.layout.item_audio_sample, this, false);
            ViewHolder holder = new ViewHolder();

            holder.itemNumberLabel = view.findViewById(R.id.itemNumber);
            holder.itemPlayBtn = view.findViewById(R.id.itemPlayBtn);
            holder.itemPlayBtnProgressBar = view.findViewById(R.id.itemPlayBtnProgressBar);
            holder.itemName = view.findViewById(R.id.itemName);
            holder.itemDuration = view.findViewById(R.id.itemDuration);
            holder.sampleLineNumber = i;
            holder.itemLine = view;

            view.setTag(holder);

            AudioListEntryViewModel entry = entries.get(i);

            // Sample rows with a URL get the strong text appearance and the main color on all
            // three labels. The color is set after the appearance so the explicit color wins.
            if (entry.isSampleEntry() && entry.getSampleUrl() != null) {
                holder.itemNumberLabel.setTextAppearance(HEADER_ENTRY_STYLE);
                holder.itemNumberLabel.setTextColor(
                        ContextCompat.getColor(
                                getContext(),
                                R.color.main_01_a
                        )
                );
                holder.itemName.setTextAppearance(HEADER_ENTRY_STYLE);
                holder.itemName.setTextColor(
                        ContextCompat.getColor(
                                getContext(),
                                R.color.main_01_a
                        )
                );
                holder.itemDuration.setTextAppearance(HEADER_ENTRY_STYLE);
                holder.itemDuration.setTextColor(
                        ContextCompat.getColor(
                                getContext(),
                                R.color.main_01_a
                        )
                );
            } else if (entry.isHeaderEntry()) {
                if (showDuration) {
                    holder.itemDuration.setVisibility(VISIBLE);
                } else {
                    holder.itemDuration.setVisibility(INVISIBLE);
                }
            }

            // Runs after the styling, so it fills in the texts and, for sample rows, overrides the
            // duration visibility.
            setupEntryLine(holder, entry);
            addView(view);
        }
    }

    @Override
    public Resources getViewResources() {
        return getResources();
    }

    @Override
    public void hidePlayBtnProgressBar(int position) {
        ViewHolder holder = getViewHolderForLine(position);

        holder.itemPlayBtnProgressBar.setVisibility(GONE);
    }

    @Override
    public void pausePlayBtn(int position) {
        getViewHolderForLine(position).itemPlayBtn.pause();
    }

    @Override
    public void playPlayBtn(int position) {
        getViewHolderForLine(position).itemPlayBtn.play();
    }

    @Override
    public void resetPlayBtn(int position) {
        // Unlike play and pause, these guarded calls tolerate positions past the current rows,
        // such as after updateEntries has shrunk the list.
        if (getChildCount() > position && getChildAt(position) != null) {
            getViewHolderForLine(position).itemPlayBtn.reset();
        }
    }

    @Override
    public void resetSampleLine(int position) {
        if (getChildCount() > position && getChildAt(position) != null) {
            ViewHolder holder = (ViewHolder) getChildAt(position).getTag();

            holder.itemNumberLabel.setVisibility(VISIBLE);
            holder.itemPlayBtn.setVisibility(GONE);
            holder.itemPlayBtnProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void setDataSourceForPlayer(
            MediaPlayer player,
            String uri
    ) throws IOException {
        // The proxy handler rewrites the URL before it is parsed, and a failing setDataSource
        // reaches the caller as an IOException.
        String proxyUriString = UrlProxyHandler.INSTANCE.applyProxyUrl(uri);

        player.setDataSource(getContext(), Uri.parse(proxyUriString));
    }

    @Override
    public void setEntryOnClickListener(int position, final View.OnClickListener listener) {
        View entry = getViewHolderForLine(position).itemLine;

        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder comes from the clicked view's tag, and that view is the row itself.
                // The wrapped listener is skipped when longPress is set, and the flag is cleared
                // either way, so only the one click that follows is swallowed.
                ViewHolder holder = (ViewHolder) view.getTag();

                if (!holder.longPress) {
                    listener.onClick(view);
                }

                holder.longPress = false;
            }
        });
    }

    @Override
    public void showPlayBtn(int position) {
        ViewHolder holder = getViewHolderForLine(position);

        // The play button takes the number label's place, and resetSampleLine reverses this.
        holder.itemNumberLabel.setVisibility(GONE);
        holder.itemPlayBtn.setVisibility(VISIBLE);
    }

    @Override
    public void showPlayBtnProgressBar(int position) {
        ViewHolder holder = getViewHolderForLine(position);

        holder.itemPlayBtnProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void updateEntries(List<AudioListEntryViewModel> entries) {
        setupEntryLines(entries);
    }

    @Override
    public void updatePlayBtn(int position, float progressPercent) {
        if (getChildCount() > position && getChildAt(position) != null) {
            getViewHolderForLine(position).itemPlayBtn.updateProgress(progressPercent);
        }
    }
}

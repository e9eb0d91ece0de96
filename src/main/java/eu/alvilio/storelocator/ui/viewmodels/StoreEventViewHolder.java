/*
 * Binds one calendar event to a list row. The constructor looks up the image view and four text
 * views once, and bind fills them for each event it is given. The details line comes from
 * createTypeAndLocationString, which joins the event type, the formatted start time, an optional
 * end time and the best available part of the event location. bind also clears the old picture
 * before starting an image load, and setOnClickListener puts a click handler on the whole row.
 */
package eu.alvilio.storelocator.ui.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.domain.model.pos.Address;
import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.storelocator.R;
import eu.alvilio.ui.utils.glide.GlideImageLoaderKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StoreEventViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by every holder and formats in the device's default time zone as day, month and
     * four-digit year, separated by dots.
     */
    private final static SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Pattern kk.mm gives 24-hour style times with a dot, such as 19.30; kk counts hours from 1 to
     * 24.
     */
    private final static SimpleDateFormat timeFormatter = new SimpleDateFormat("kk.mm");

    private final ImageView imgEvent;
    private final TextView txtBookLaunch;
    private final TextView txtTitle;
    private final TextView txtDetails;
    private final TextView txtDescription;
    private final View itemView;

    public StoreEventViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        this.imgEvent = itemView.findViewById(R.id.event_calendar_picture);
        this.txtBookLaunch = itemView.findViewById(R.id.event_calendar_book_launch);
        this.txtTitle = itemView.findViewById(R.id.event_calendar_title);
        this.txtDetails = itemView.findViewById(R.id.event_calendar_details);
        this.txtDescription = itemView.findViewById(R.id.event_calendar_description);
    }

    /**
     * Builds the type, then ' am ', the date as dd.MM.yyyy, ', ' and the start time. The end time
     * follows after '-' only when getEndTime is positive, then ' Uhr', then ', ' and a location if
     * one is found. A start at 19.30 ending at 21.00 gives '<type> am <date>, 19.30-21.00 Uhr'.
     */
    private String createTypeAndLocationString(Event event) {
        StringBuilder builder = new StringBuilder();
        builder.append(event.getType());

        // date
        builder.append(" am ");
        builder.append(dateFormatter.format(new Date(event.getStartingTime())));
        builder.append(", ");
        builder.append(timeFormatter.format(new Date(event.getStartingTime())));
        if(event.getEndTime() > 0) {
            builder.append("-");
            builder.append(timeFormatter.format(new Date(event.getEndTime())));
        }
        builder.append(" Uhr");

        //location
        String eventLocationString = null;
        Address eventLocation = event.getEventLocation();
        // A non-empty address extension wins, else street and number followed by the city, else
        // the city alone; with no location object nothing is appended.
        if(eventLocation != null) {
            if (eventLocation.getAddressExtension()!= null && !eventLocation.getAddressExtension().isEmpty()) {
                eventLocationString = eventLocation.getAddressExtension();
            } else if (eventLocation.getStreetAndNumber() != null && !eventLocation.getStreetAndNumber().isEmpty()){
                eventLocationString = eventLocation.getStreetAndNumber()+" "+eventLocation.getCity();
            } else {
                eventLocationString = eventLocation.getCity();
            }
        }
        if(eventLocationString != null && !eventLocationString.isEmpty()) {
            builder.append(", ");
            builder.append(eventLocationString);
        }

        return builder.toString();
    }

    public void bind(Event event) {
        // GONE rather than INVISIBLE, so a hidden label takes no space in the row.
        if (event.isBookLaunched()) {
            txtBookLaunch.setVisibility(View.VISIBLE);
        } else {
            txtBookLaunch.setVisibility(View.GONE);
        }
        txtTitle.setText(event.getTitle());
        txtDetails.setText(createTypeAndLocationString(event));
        txtDescription.setText(event.getDescription());

        // start image processing
        imgEvent.setImageBitmap(null);
        imgEvent.setVisibility(View.VISIBLE);
        GlideImageLoaderKt.loadImageWithGlide(imgEvent.getContext(), event.getImageUrl(), imgEvent, null);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
    }
}

/*
 * Keeps a sliding window of event pages for one date range and city. requestEvents clears the
 * cache and fetches page 0, then loadNextPage and loadPreviousPage fetch the neighbour of the last
 * or first cached page. Each arriving page passes through handleNewEvents, which inserts it at the
 * matching end, recounts events and trims the window to MAX_PAGES_IN_CACHE by evicting from the
 * opposite end. getEvent and getEventsLoadedCount expose the window as one flat list; results go
 * to EventManagerListener and position changes to the optional PagedDataListener.
 */
package eu.alvilio.storelocator.manager;

import android.util.Log;

import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.model.EventsArgument;
import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.domain.model.pos.EventCities;
import eu.alvilio.domain.model.pos.EventResponse;
import eu.alvilio.storelocator.listeners.EventManagerListener;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EventManager implements Serializable {
    /**
     * Upper bound on cached pages; a fourth page evicts one from the end opposite to where it was
     * inserted.
     */
    public static final int MAX_PAGES_IN_CACHE = 3;

    private static final String TAG = EventManager.class.getSimpleName();
    private static final long serialVersionUID = 608870697905045280L;

    /**
     * Transient fields are skipped by Java serialization; the page list, page-number set, dates,
     * busy flags and count are written.
     */
    private final transient ParameterlessSingleUseCase<EventCities> getEventCitiesUseCase;
    private final transient SingleUseCase<EventResponse, EventsArgument> getEventsForPeriodUseCase;
    /**
     * Earliest cached page sits at index 0 and the latest at the end; pages are only ever added or
     * removed at the two ends.
     */
    private final List<EventResponse> pagedEvents;
    /**
     * Mirrors the page numbers in pagedEvents and is kept in step on every insert, eviction and
     * clear.
     */
    private final Set<Integer> loadedPageNumbers;

    /**
     * Set by validateDates and reused by every follow-up page request.
     */
    private Date startDate;
    private Date endDate;
    private transient String eventCity;
    /**
     * Bumped by each requestEvents call; page callbacks capture the value when they request, and
     * handleNewEventsIfCurrent drops responses whose captured value no longer matches, so pages of
     * an earlier query never mix into a new one.
     */
    private transient int requestGeneration = 0;

    /**
     * Each flag blocks a second request of its kind until the pending callback resets it; extra
     * calls meanwhile return silently.
     */
    private volatile boolean busyRequestingEvents = false;
    private volatile boolean busyLoadingNextPage = false;
    private volatile boolean busyLoadingPrevPage = false;
    /**
     * Sum of getNumOfResultsOnPage over the cached pages, recomputed after each insert and
     * eviction.
     */
    private int loadedEventCount = 0;

    /**
     * Optional; while null, eviction is reported through eventListener.onEventsReceived instead.
     */
    protected transient PagedDataListener pagedDataListener;

    public EventManager(ParameterlessSingleUseCase<EventCities> getEventCitiesUseCase, SingleUseCase<EventResponse, EventsArgument> getEventsForPeriodUseCase) {
        this.getEventCitiesUseCase = getEventCitiesUseCase;
        this.getEventsForPeriodUseCase = getEventsForPeriodUseCase;

        pagedEvents = new LinkedList<>();
        loadedPageNumbers = new HashSet<>();
    }

    /**
     * Until page 0 arrives, getEvent returns null and hasNextPage and hasPreviousPage return
     * false.
     */
    private void clearCachedData() {
        pagedEvents.clear();
        loadedPageNumbers.clear();
        loadedEventCount = 0;
    }

    /**
     * Stale pages are dropped without any listener callback.
     */
    private synchronized void handleNewEventsIfCurrent(EventResponse eventResponse, EventManagerListener eventListener, int generation) {
        if (generation == requestGeneration) {
            handleNewEvents(eventResponse, eventListener);
        }
    }

    private synchronized void handleNewEvents(EventResponse eventResponse, EventManagerListener eventListener) {
        // handle initial empty condition, else determine if the new page should be added to the front
        boolean addToFront = pagedEvents.isEmpty() || eventResponse.getPage() == (pagedEvents.get(0).getPage() - 1);

        // Example: with pages 2 and 3 cached, page 1 goes to the front and page 4 to the end; any
        // page not exactly one before the first is appended.
        if (addToFront) {
            pagedEvents.add(0, eventResponse);
        } else {
            pagedEvents.add(eventResponse);
        }
        loadedPageNumbers.add(eventResponse.getPage());
        Log.d(TAG, "Added page to cache: " + eventResponse.getPage());
        updateLoadedEventCount();

        // The paged listener hears about the insertion before any eviction, so it receives
        // insert-then-remove order.
        notifyPageAdded(eventResponse.getNumOfResultsOnPage(), addToFront);

        // Pages 1, 2, 3 plus an appended page 4 leave 2, 3, 4. onEventsReceived is sent here only
        // when nothing was evicted; otherwise removePage decides.
        if (pagedEvents.size() > MAX_PAGES_IN_CACHE) {
            removePage(addToFront, eventListener);
        } else {
            eventListener.onEventsReceived();
        }
    }

    private void notifyPageAdded(int numOfResults, boolean addedToBeginning) {
        if (pagedDataListener != null) {
            if (addedToBeginning) {
                pagedDataListener.onEventsAddedToFront(numOfResults);
            } else {
                pagedDataListener.onEventsAddedToEnd(numOfResults);
            }
        }
    }

    /**
     * removeFromEnd is the addToFront flag from handleNewEvents, so a front insertion evicts the
     * last page and an end insertion the first.
     */
    private void removePage(boolean removeFromEnd, EventManagerListener eventListener) {
        EventResponse removedEvent;

        if (removeFromEnd) {
            removedEvent = pagedEvents.remove(pagedEvents.size() - 1);
        } else {
            removedEvent = pagedEvents.remove(0);
        }

        loadedPageNumbers.remove(removedEvent.getPage());
        Log.d(TAG, "Removed page: " + removedEvent.getPage());

        if (pagedDataListener != null) {
            if (removeFromEnd) {
                pagedDataListener.onEventsRemovedFromEnd(removedEvent.getNumOfResultsOnPage());
            } else {
                pagedDataListener.onEventsRemovedFromFront(removedEvent.getNumOfResultsOnPage());
            }
        }

        updateLoadedEventCount();

        // With a paged listener set, the removal callback takes the place of onEventsReceived for
        // this page.
        if (pagedDataListener == null)
        {
            eventListener.onEventsReceived();
        }
    }

    private void updateLoadedEventCount() {
        loadedEventCount = 0;

        for (EventResponse response : pagedEvents) {
            loadedEventCount += response.getNumOfResultsOnPage();
        }
    }

    /**
     * Start must not be earlier than midnight today in the default time zone, and end must not
     * precede start (equal dates pass). Fields are only overwritten after both checks, so a
     * rejected pair keeps the previous range.
     */
    private void validateDates(Date start, Date end) {
        Calendar minStartDate = Calendar.getInstance();
        minStartDate.set(Calendar.HOUR_OF_DAY, minStartDate.getActualMinimum(Calendar.HOUR_OF_DAY));
        minStartDate.set(Calendar.MINUTE, minStartDate.getActualMinimum(Calendar.MINUTE));
        minStartDate.set(Calendar.SECOND, minStartDate.getActualMinimum(Calendar.SECOND));
        minStartDate.set(Calendar.MILLISECOND, minStartDate.getActualMinimum(Calendar.MILLISECOND));

        if (start.before(minStartDate.getTime())) {
            throw new IllegalArgumentException("Invalid initAndStart date: Date must not be in the past");
        } else if (end.before(start)) {
            throw new IllegalArgumentException("Invalid end date: End date must be after initAndStart date");
        }

        startDate = start;
        endDate = end;
    }

    /**
     * Walks the pages with a running offset. Example: pages of 10 and 7 events; index 12 lies in
     * [10, 17), so element 2 of the second page is returned; index 17 or more returns null.
     */
    public synchronized Event getEvent(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Invalid index: " + index);
        }

        int currentEventIndex = 0;

        for (EventResponse response : pagedEvents) {
            int nextEventIndex = currentEventIndex + response.getNumOfResultsOnPage();

            if (index >= currentEventIndex && index < nextEventIndex) {
                return response.getEvents().get(index - currentEventIndex);
            }

            currentEventIndex = nextEventIndex;
        }
        return null;
    }

    public int getEventsLoadedCount() {
        return loadedEventCount;
    }

    public boolean hasNextPage() {
        // Reads the flag of the last cached page; false while the cache is empty.
        return pagedEvents != null && !pagedEvents.isEmpty() && pagedEvents.get(pagedEvents.size() - 1).getHasNextPage();
    }

    public boolean hasPreviousPage() {
        // Reads the flag of the first cached page; false while the cache is empty.
        return pagedEvents != null && !pagedEvents.isEmpty() && pagedEvents.get(0) != null && pagedEvents.get(0).getHasPreviousPage();
    }

    /**
     * Needs at least one cached page, since get(size - 1) throws IndexOutOfBoundsException on an
     * empty list.
     */
    public synchronized void loadNextPage(final EventManagerListener eventListener) {
        if (busyLoadingNextPage)
            return;

        EventResponse latestEventPage = pagedEvents.get(pagedEvents.size() - 1);

        if (latestEventPage.getHasNextPage()) {
            final int pageNumber = latestEventPage.getPage() + 1;

            Log.d(TAG, "Requesting page: " + pageNumber);
            busyLoadingNextPage = true;
            // Captured so a response arriving after a newer requestEvents call is discarded.
            final int generation = requestGeneration;

            // Follow-up pages are requested with the city of the initial request.
            getEventsForPeriodUseCase.execute(new EventsArgument(startDate, endDate, eventCity, pageNumber), new InteractionListener<EventResponse>() {
                @Override
                public void onSuccess(EventResponse newEventPage) {
                    handleNewEventsIfCurrent(newEventPage, eventListener, generation);
                    // Cleared even when the page was stale and dropped, so later requests are not
                    // blocked.
                    busyLoadingNextPage = false;
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(InteractionListener.class.getSimpleName(), "Error requesting events");
                    throwable.printStackTrace();

                    // Cleared before notifying, so the listener can request again from
                    // onEventsRequestError.
                    busyLoadingNextPage = false;
                    eventListener.onEventsRequestError(throwable);
                }
            });

        } else {
            Log.w(TAG, "Ignoring page request, the current page has no next page.");
        }
    }

    /**
     * Mirror of loadNextPage for the page before the first cached one, with the same
     * non-empty-cache requirement.
     */
    public void loadPreviousPage(final EventManagerListener eventListener) {
        if (busyLoadingPrevPage)
            return;

        EventResponse earliestEventPage = pagedEvents.get(0);

        if (earliestEventPage.getHasPreviousPage()) {
            final int pageNumber = earliestEventPage.getPage() - 1;

            Log.d(TAG, "Requesting page: " + pageNumber);
            busyLoadingPrevPage = true;
            final int generation = requestGeneration;

            getEventsForPeriodUseCase.execute(new EventsArgument(startDate, endDate, eventCity, pageNumber), new InteractionListener<EventResponse>() {
                @Override
                public void onSuccess(EventResponse newEventPage) {
                    handleNewEventsIfCurrent(newEventPage, eventListener, generation);
                    busyLoadingPrevPage = false;
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(InteractionListener.class.getSimpleName(), "Error requesting events");
                    throwable.printStackTrace();

                    busyLoadingPrevPage = false;
                    eventListener.onEventsRequestError(throwable);
                }
            });

        } else {
            Log.w(TAG, "Ignoring page request, the current page has no previous page.");
        }
    }

    /**
     * Independent of the paging state; a null city list produces no callback, and failures reuse
     * onEventsRequestError.
     */
    public void requestEventCities(final EventManagerListener eventListener) {
        getEventCitiesUseCase.execute(new InteractionListener<EventCities>() {
            @Override
            public void onSuccess(EventCities success) {
                if (success.getEventCitiesList() != null) {
                    eventListener.onEventCitiesReceived(success.getEventCitiesList());
                }
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Log.e(InteractionListener.class.getSimpleName(), "Error requesting events");
                throwable.printStackTrace();

                eventListener.onEventsRequestError(throwable);
            }
        });
    }

    /**
     * Dates are validated first, so an IllegalArgumentException leaves the busy flag, generation
     * and cache untouched. A call while an initial request is pending has no effect.
     */
    public synchronized void requestEvents(Date startDate, Date endDate, String city, final EventManagerListener eventListener) {
        if (busyRequestingEvents)
            return;

        validateDates(startDate, endDate);
        busyRequestingEvents = true;
        // Makes any next or previous page still in flight for the old query stale.
        requestGeneration++;
        eventCity = city;
        clearCachedData();

        Log.d(TAG, "Requested events for " + startDate.toLocaleString() + " to " + endDate.toLocaleString());

        // The initial request always asks for page 0; follow-up pages reuse the same city.
        getEventsForPeriodUseCase.execute(new EventsArgument(startDate, endDate, city, 0), new InteractionListener<EventResponse>() {
            @Override
            public void onSuccess(EventResponse eventResponse) {
                // Lands in the cache cleared above as its first page.
                handleNewEvents(eventResponse, eventListener);
                busyRequestingEvents = false;
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(InteractionListener.class.getSimpleName(), "Error requesting events");
                throwable.printStackTrace();
                busyRequestingEvents = false;
                eventListener.onEventsRequestError(throwable);
            }
        });
    }

    /**
     * Setting a listener moves eviction reporting from onEventsReceived to the removal callbacks.
     */
    public void setPagedDataListener(EventManager.PagedDataListener pagedDataListener) {
        this.pagedDataListener = pagedDataListener;
    }
    
    /**
     * Counts are flat positions gained or lost at each end: a front insertion of 10 events shifts
     * every existing index up by 10.
     */
    public interface PagedDataListener {
        void onEventsAddedToFront(int numOfResults);
        void onEventsAddedToEnd(int numOfResults);
        void onEventsRemovedFromFront(int numOfResults);
        void onEventsRemovedFromEnd(int numOfResults);
    }
}

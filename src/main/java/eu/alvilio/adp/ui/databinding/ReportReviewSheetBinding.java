/*
 * Binds the report_review_sheet layout, rooted in a CoordinatorLayout, to typed fields for its
 * header, description, close icon and three action rows for blocking a review, blocking a reviewer
 * and reporting a review. inflate creates the view tree and hands it to bind, which looks up each
 * child by ID and constructs the binding only when all of them are found. The snackbar anchor
 * field is the root itself, so it and rootView hold the same CoordinatorLayout.
 */
package eu.alvilio.adp.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.ui.R;

public final class ReportReviewSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout reportReviewSheetBlockReviewLayout;

  @NonNull
  public final LinearLayout reportReviewSheetBlockReviewerLayout;

  @NonNull
  public final ImageView reportReviewSheetCloseAction;

  @NonNull
  public final TextView reportReviewSheetDescription;

  @NonNull
  public final TextView reportReviewSheetHeader;

  @NonNull
  public final LinearLayout reportReviewSheetReportReviewLayout;

  /**
   * Refers to the same CoordinatorLayout object as rootView; bind never looks it up separately.
   */
  @NonNull
  public final CoordinatorLayout reportReviewSheetSnackbarAnchor;

  private ReportReviewSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout reportReviewSheetBlockReviewLayout,
      @NonNull LinearLayout reportReviewSheetBlockReviewerLayout,
      @NonNull ImageView reportReviewSheetCloseAction,
      @NonNull TextView reportReviewSheetDescription, @NonNull TextView reportReviewSheetHeader,
      @NonNull LinearLayout reportReviewSheetReportReviewLayout,
      @NonNull CoordinatorLayout reportReviewSheetSnackbarAnchor) {
    this.rootView = rootView;
    this.reportReviewSheetBlockReviewLayout = reportReviewSheetBlockReviewLayout;
    this.reportReviewSheetBlockReviewerLayout = reportReviewSheetBlockReviewerLayout;
    this.reportReviewSheetCloseAction = reportReviewSheetCloseAction;
    this.reportReviewSheetDescription = reportReviewSheetDescription;
    this.reportReviewSheetHeader = reportReviewSheetHeader;
    this.reportReviewSheetReportReviewLayout = reportReviewSheetReportReviewLayout;
    this.reportReviewSheetSnackbarAnchor = reportReviewSheetSnackbarAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards means the view passed to bind is the inflated layout and not
    // the parent, which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.report_review_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReviewSheetBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Leaving this labeled block early skips construction and falls through to the error below;
    // completing all lookups returns from inside it.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported, for example the block review row ahead of the header.
      id = R.id.report_review_sheet_block_review_layout;
      LinearLayout reportReviewSheetBlockReviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (reportReviewSheetBlockReviewLayout == null) {
        break missingId;
      }

      id = R.id.report_review_sheet_block_reviewer_layout;
      LinearLayout reportReviewSheetBlockReviewerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (reportReviewSheetBlockReviewerLayout == null) {
        break missingId;
      }

      id = R.id.report_review_sheet_close_action;
      ImageView reportReviewSheetCloseAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportReviewSheetCloseAction == null) {
        break missingId;
      }

      id = R.id.report_review_sheet_description;
      TextView reportReviewSheetDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportReviewSheetDescription == null) {
        break missingId;
      }

      id = R.id.report_review_sheet_header;
      TextView reportReviewSheetHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportReviewSheetHeader == null) {
        break missingId;
      }

      id = R.id.report_review_sheet_report_review_layout;
      LinearLayout reportReviewSheetReportReviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (reportReviewSheetReportReviewLayout == null) {
        break missingId;
      }

      // The anchor is not searched for among the children: it is the root cast again, so a root of
      // another type throws ClassCastException.
      CoordinatorLayout reportReviewSheetSnackbarAnchor = (CoordinatorLayout) rootView;

      return new ReportReviewSheetBinding((CoordinatorLayout) rootView,
          reportReviewSheetBlockReviewLayout, reportReviewSheetBlockReviewerLayout,
          reportReviewSheetCloseAction, reportReviewSheetDescription, reportReviewSheetHeader,
          reportReviewSheetReportReviewLayout, reportReviewSheetSnackbarAnchor);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing header reports report_review_sheet_header with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

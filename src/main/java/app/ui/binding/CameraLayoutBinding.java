/*
 * Binds the camera layout, rooted in a CoordinatorLayout, into one object with typed fields for
 * its toolbar, content and frame containers, camera preview, progress bar, three panels, floating
 * alert and overlay image. inflate creates the layout from its resource and hands the view to
 * bind. bind resolves each child in a fixed order and throws on the first one absent. The toolbar
 * and the three panels are wrapped in their own binding classes rather than stored as plain views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;
import eu.alvilio.ui.views.floatingalert.FloatingAlert;

/**
 * View binding for the camera layout with its preview view, overlay panels,
 * toolbar, progress bar and floating alert.
 */
public final class CameraLayoutBinding implements ViewBinding {
	private final CoordinatorLayout rootView;

	public final DefaultToolbarNoScrollingBinding toolbar;

	public final ConstraintLayout contentLayout;

	public final FrameLayout containerFrame;

	public final PreviewView previewView;

	public final ProgressBar progressBar;

	public final ArticleScannerBinding topPanel;

	public final TopOverlayBinding middlePanel;

	public final BottomOverlayBinding bottomPanel;

	public final FloatingAlert scanAlert;

	public final ImageView overlayImage;

	private CameraLayoutBinding(
			CoordinatorLayout rootView,
			DefaultToolbarNoScrollingBinding toolbar,
			ConstraintLayout contentLayout,
			FrameLayout containerFrame,
			PreviewView previewView,
			ProgressBar progressBar,
			ArticleScannerBinding topPanel,
			TopOverlayBinding middlePanel,
			BottomOverlayBinding bottomPanel,
			FloatingAlert scanAlert,
			ImageView overlayImage) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.contentLayout = contentLayout;
		this.containerFrame = containerFrame;
		this.previewView = previewView;
		this.progressBar = progressBar;
		this.topPanel = topPanel;
		this.middlePanel = middlePanel;
		this.bottomPanel = bottomPanel;
		this.scanAlert = scanAlert;
		this.overlayImage = overlayImage;
	}

	/**
	 * The lookups are nested, so each runs only if the one before it found a view. If the first
	 * nine children exist and overlay_image does not, the walk still ends in the exception, and
	 * the message names overlay_image.
	 */
	public static CameraLayoutBinding bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.app_bar_2;
		View toolbarView = ViewBindings.findChildViewById(view, R.id.app_bar_2);
		if (toolbarView != null) {
			// The toolbar view is wrapped in its nested binding as soon as it is found. Any
			// exception from that bind propagates at once, before the remaining children are
			// checked.
			DefaultToolbarNoScrollingBinding toolbar = DefaultToolbarNoScrollingBinding.bind(toolbarView);
			id = R.id.content_layout;
			ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
			if (contentLayout != null) {
				id = R.id.container_frame;
				FrameLayout containerFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_frame);
				if (containerFrame != null) {
					id = R.id.preview_view;
					PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.preview_view);
					if (previewView != null) {
						id = R.id.progress_bar;
						ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
						if (progressBar != null) {
							id = R.id.top_panel;
							View topPanelView = ViewBindings.findChildViewById(view, R.id.top_panel);
							if (topPanelView != null) {
								// Each panel view is likewise wrapped by its own binding class
								// right after it is found and before the next lookup. The top
								// panel uses ArticleScannerBinding and the middle one
								// TopOverlayBinding.
								ArticleScannerBinding topPanel = ArticleScannerBinding.bind(topPanelView);
								id = R.id.middle_panel;
								View middlePanelView = ViewBindings.findChildViewById(view, R.id.middle_panel);
								if (middlePanelView != null) {
									TopOverlayBinding middlePanel = TopOverlayBinding.bind(middlePanelView);
									id = R.id.bottom_panel;
									View bottomPanelView = ViewBindings.findChildViewById(view, R.id.bottom_panel);
									if (bottomPanelView != null) {
										BottomOverlayBinding bottomPanel = BottomOverlayBinding.bind(bottomPanelView);
										id = R.id.scan_alert;
										FloatingAlert scanAlert = (FloatingAlert) ViewBindings.findChildViewById(view, R.id.scan_alert);
										if (scanAlert != null) {
											id = R.id.overlay_image;
											ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(view, R.id.overlay_image);
											if (overlayImage != null) {
												// The root itself must be a CoordinatorLayout, or
												// this cast throws ClassCastException after every
												// child lookup has passed. getRoot later returns
												// this same view.
												return new CameraLayoutBinding((CoordinatorLayout) view, toolbar, contentLayout,
														containerFrame, previewView, progressBar, topPanel, middlePanel,
														bottomPanel, scanAlert, overlayImage);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only when a lookup returned null. getResourceName turns the stored
		// numeric id into its resource name, and the NullPointerException carries that name.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Creates the layout with no parent, so no container supplies layout parameters. The caller
	 * must add getRoot to a container itself.
	 */
	public static CameraLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CameraLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflation always passes false for attaching. A given parent therefore only supplies
		// layout parameters, and attaching is done explicitly before bind runs. When
		// attachToParent is true, parent must be non-null, or addView throws.
		View view = inflater.inflate(R.layout.camera_layout, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}
}

/*
 * Inflates a header binding into this ConstraintLayout and keeps its vertical translation when
 * view state is saved. onSaveInstanceState wraps the parent state and translationY in SaveState,
 * and onRestoreInstanceState unwraps both.
 */
package eu.alvilio.app.ui.articleresultlist.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ClickAndCollectHeaderBinding

class ArticleResultListHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ClickAndCollectHeaderBinding =
        ClickAndCollectHeaderBinding.inflate(LayoutInflater.from(context), this)

    override fun onSaveInstanceState(): Parcelable {
        // Storing translationY lets a header offset to, say, -120f come back at -120f after
        // restore instead of at 0f.
        return SaveState(super.onSaveInstanceState(), translationY)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type becomes null, so the parent receives null and translationY keeps
        // its current value.
        val savedState = state as? SaveState
        super.onRestoreInstanceState(savedState?.superSavedState)
        if (savedState != null) {
            translationY = savedState.translationY
        }
    }

    private class SaveState(val superSavedState: Parcelable?, val translationY: Float) :
        BaseSavedState(superSavedState) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superSavedState, flags)
            dest.writeFloat(translationY)
        }

        companion object CREATOR : Parcelable.Creator<SaveState> {
            /**
             * Reads in the same order writeToParcel writes: the parent state first, then the
             * float.
             */
            override fun createFromParcel(parcel: Parcel): SaveState = SaveState(
                parcel.readParcelable(SaveState::class.java.classLoader),
                parcel.readFloat()
            )

            override fun newArray(size: Int): Array<SaveState?> = arrayOfNulls(size)
        }
    }
}

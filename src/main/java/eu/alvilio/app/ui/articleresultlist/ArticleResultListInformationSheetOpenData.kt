/*
 * Parcelable holder for the single text shown in the list's information sheet, written to and read
 * back from a parcel as one string.
 */
package eu.alvilio.app.ui.articleresultlist

import android.os.Parcel
import android.os.Parcelable

data class ArticleResultListInformationSheetOpenData(val text: String) : Parcelable {
    companion object {
        const val ARTICLE_RESULT_LIST_INFORMATION_SHEET_OPEN_DATA_KEY = "ArticleResultListInformationSheetOpenDataKey"

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleResultListInformationSheetOpenData> =
            object : Parcelable.Creator<ArticleResultListInformationSheetOpenData> {
                // Reads back the one string written by writeToParcel; the non-null assertion
                // throws if the parcel holds null at that point.
                override fun createFromParcel(parcel: Parcel) = ArticleResultListInformationSheetOpenData(
                    text = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<ArticleResultListInformationSheetOpenData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}

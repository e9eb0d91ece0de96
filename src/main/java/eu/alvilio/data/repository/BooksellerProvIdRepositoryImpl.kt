/*
 * Reads a string-to-string map from a bundled JSON asset with Moshi and returns an empty map when
 * reading or parsing fails.
 */
package eu.alvilio.data.repository

import android.content.res.AssetManager
import android.util.Log

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import eu.alvilio.domain.repository.BooksellerProvIdRepository

import javax.inject.Inject

class BooksellerProvIdRepositoryImpl @Inject constructor(
  private val assets: AssetManager,
  private val moshi: Moshi
) : BooksellerProvIdRepository {

  override fun getBooksellerProvIds(): Map<String, String> {
    return try {
      // Moshi needs this runtime type object because the generic arguments of Map<String, String>
      // are erased.
      val type = Types.newParameterizedType(
          Map::class.java,
          String::class.java,
          String::class.java
      )

      // use closes the reader even when readText throws.
      assets.open(filePath).bufferedReader().use { it.readText() }
          .let {
            // fromJson returns null for a JSON null literal, and the elvis operator turns that
            // into an empty map.
            moshi.adapter<Map<String, String>>(type).fromJson(it)
          } ?: emptyMap()
    } catch (e: Exception) {
      // A missing asset, malformed JSON or a non-string value is logged here and becomes an empty
      // map instead of being thrown.
      Log.e(TAG, "Failed to load $filePath.")
      emptyMap<String, String>()
    }
  }

  companion object {
    private const val filePath = "bookseller_prov_ids.json"
    private val TAG = BooksellerProvIdRepositoryImpl::class.java.simpleName
  }
}

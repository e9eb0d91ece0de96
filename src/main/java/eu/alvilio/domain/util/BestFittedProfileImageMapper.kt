/*
 * Inserts a size tag before the last dot of a profile image URL; a null URL gives null.
 */
package eu.alvilio.domain.util

object BestFittedProfileImageMapper {
    fun getBestFittedProfileImage(profileImageUrl: String?, profileSize: ProfileSize = ProfileSize.Default) : String?{
        profileImageUrl?.let{
            // For example, "me.jpg" with a value of 200 becomes "me_BF200-200.jpg".
            val scalePrefix = "_BF${profileSize.value}-${profileSize.value}"
            val suffixStartIndex = profileImageUrl.lastIndexOf(".")
            val prefix = profileImageUrl.substring(0, suffixStartIndex)
            val suffix = profileImageUrl.substring(suffixStartIndex, profileImageUrl.length)
            return prefix + scalePrefix + suffix
        } ?: return null
    }
}

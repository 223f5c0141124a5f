/*
 * Groups lowercase file extensions, without dots, into fixed lists by kind: audio, video,
 * document, image and APK.
 */
package app.files.extensions

object FileExtensions {

  val audioExtensions = listOf(
    "mp3"
  )

  val videoExtensions = listOf(
    "avi",
    "mpeg",
    "mpeg4"
  )

  val documentExtensions = listOf(
    "pdf",
    "doc",
    "docx",
    "txt"
  )

  val imageExtensions = listOf(
    "img",
    "bmp",
    "jpg",
    "png"
  )

  val apkExtensions = listOf(
    "apk"
  )
}

package jp.co.dorlatia.mechacomic.android.proto

/**
 * 通常のgRPCで使うレスポンスに加えてボディ側で追加のデータを返している部分を含んだレスポンスの型
 *
 * 例: ボディでHasNewChapterを返しつつその他のデータを返す
 */
data class ProtoHeaderResponse<T>(
  val hasNewChapter: Boolean,
  val data: T
)

package jp.co.dorlatia.mechacomic.android.element.models

typealias BookId = Int
typealias ChapterId = Int
typealias VolumeId = Int

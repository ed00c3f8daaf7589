/*
 * Declares two gRPC calls: one takes Empty and returns RankingView, the other takes
 * GetRankingBooksViewRequest and returns RankingBooksView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface RankingServiceClient : Service {
    fun GetRankingView(): GrpcCall<Empty, RankingView>

    fun GetRankingBooksView(): GrpcCall<GetRankingBooksViewRequest, RankingBooksView>
}

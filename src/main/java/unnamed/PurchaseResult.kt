package unnamed

/** The outcome of a purchase: what it opens, or a failure that has already been reported. */
sealed interface PurchaseResult

/** openChapterId is the chapter the purchase opens; a volume purchase opens none. */
data class PurchaseSuccess(val openChapterId: Int?) : PurchaseResult

data object PurchaseFailure : PurchaseResult

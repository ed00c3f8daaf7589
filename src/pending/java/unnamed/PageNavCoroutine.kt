package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * Pager actions: move one page forward or back when that page exists, or run
 * a scroll with the default priority.
 */
internal fun navigateNext(pager: oc7): suspend CoroutineScope.() -> Unit = {
		if ( pager.l() + 1 < pager.p())  pager.g(pager.l() + 1)
}

/**
 * On page 0 this does nothing, just as navigateNext does nothing on the last page.
 */
internal fun navigatePrevious(pager: oc7): suspend CoroutineScope.() -> Unit = {
		if ( pager.l() -1 >= 0)  pager.g(pager.l() - 1)
}

/**
 * The trailing lambda is empty.
 */
internal fun navigateDefault(pager: oc7): suspend CoroutineScope.() -> Unit = {
		pager.v(fs6.Default) {}
}

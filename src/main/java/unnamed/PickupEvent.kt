package unnamed

/** What the pickup screen is told to do by its view model (open a book: [NavigateToBook]). */
interface PickupEvent

package unnamed

/**
 * The drawer's sample announcement: lets the courier hear (or, in deaf mode, see) how a new order
 * is announced.
 */
class SampleAnnounce : AnnounceCommand()

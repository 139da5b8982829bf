package viewholders

/** The payment-type row as BookingClickListener names it. */
typealias PaymentTypeViewHolder = holders.StaticRowViewHolder

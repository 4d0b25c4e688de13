package app.detail

/** An item whose details sheet is open (the selection a detail screen holds). */
interface DetailItem

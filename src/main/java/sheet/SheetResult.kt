package sheet

/** What a sheet hands back when it closes. */
interface SheetResult

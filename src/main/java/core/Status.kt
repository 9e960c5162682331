package core

/** Whether a page is still at work ([Loading]: its header shows a spinner in place of its action). */
enum class Status { Idle, Loading }

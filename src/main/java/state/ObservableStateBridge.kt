package state

// Name given to androidx.compose.runtime's State in a readable spelling.

typealias ObservableState<T> = androidx.compose.runtime.State<T>

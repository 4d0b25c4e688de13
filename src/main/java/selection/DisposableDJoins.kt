// Readable names the held-out files give app classes (TodoUpsertContinuation): joined to them.
package selection

typealias DisposableLambda = layoutnodes.DisposeAction

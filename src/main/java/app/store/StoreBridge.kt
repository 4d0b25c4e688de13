// Names the shrunk build gave Vico's ExtraStore (shared/files.tsv: MapWrapper.kt copies it).
package app.store

typealias MapWrapper = com.patrykandpatrick.vico.core.common.data.ExtraStore

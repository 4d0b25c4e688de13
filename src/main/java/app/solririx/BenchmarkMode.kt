package app.solririx

/** What the benchmark screen compares spend against: similar users, or the 50/30/20 budgeting rule. */
enum class BenchmarkMode {
    PEERS,
    RULE_50_30_20,
}

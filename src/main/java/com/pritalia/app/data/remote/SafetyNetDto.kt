package com.pritalia.app.data.remote

// ── Safety Net ────────────────────────────────────────────────────────────────

/** DTI, savings rate, emergency fund. */
data class SafetyNetDto(
    val hasData: Boolean,
    val savings: SafetyNetSavings,
    val emergencyFund: SafetyNetEmergencyFund,
    val debtToIncome: SafetyNetDti,
)

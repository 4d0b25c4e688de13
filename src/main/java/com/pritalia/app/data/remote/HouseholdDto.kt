package com.pritalia.app.data.remote

// Sharing toggles are per-metric per-member; see HouseholdMemberDto.

data class HouseholdDto(
    val id: String,
    val name: String,
    val inviteCode: String?,
    val members: List<HouseholdMemberDto>,
)

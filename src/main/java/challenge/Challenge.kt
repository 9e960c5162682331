package challenge

// The types of ChallengeUtils' abstract challenge factory members; no member of them is called yet.

interface ChallengeAction

interface ChallengeRequest

interface Channel

interface Version

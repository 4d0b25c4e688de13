package app.budget

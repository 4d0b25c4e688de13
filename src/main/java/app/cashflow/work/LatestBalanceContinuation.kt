package app.cashflow.work

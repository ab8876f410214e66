package app.zenlerex.list

package eu.alvilio.app.ui.articleresultlist

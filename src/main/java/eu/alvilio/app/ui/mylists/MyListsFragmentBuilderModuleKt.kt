package eu.alvilio.app.ui.mylists
